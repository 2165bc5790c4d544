/*
 * Turns a reply whose "result" ends in "Y" into a list of Collection_ZX_InFo, one per object in
 * its "value" array, reading the user_id, news_id, content, collection_time and image_path
 * strings. Any other result gives null.
 */
package com.dorverix.health.net.loopj.android.http;

import com.dorverix.health.until.Collection_ZX_InFo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSON_Collection_ZX {

	/**
	 * Static, so every successful call replaces one list shared by all callers; on a JSONException
	 * getJSON returns whatever this held at that moment.
	 */
	static List<Collection_ZX_InFo>  lists = null ;
	
	public static List<Collection_ZX_InFo> getJSON(String strResult){//解析json字符串，并返回一个list集合
		try{			
			JSONObject jso = new JSONObject(strResult);
			if (jso.getString("result").endsWith("Y")) {
				JSONArray jsarray = jso.getJSONArray("value");
				lists = new ArrayList<Collection_ZX_InFo>();
				
				for(int i=0;i<jsarray.length();i++){//根据数组的长度进行遍历
					JSONObject jsobj = jsarray.getJSONObject(i);
					//取出收藏信息
					String userid = jsobj.getString("user_id");
					String news_id  = jsobj.getString("news_id");
					String content = jsobj.getString("content");
					String collection_time = jsobj.getString("collection_time");
					String image_path = jsobj.getString("image_path");
					
					
					lists.add(new Collection_ZX_InFo(userid, news_id, content, collection_time, image_path));
				}			
			} else {
				// 请求失败
				return null;
			}
		
		}catch(JSONException e){
			e.printStackTrace();
		}
		return lists;	
	}
}
