/*
 * Parses a reply into News_info items. When "result" ends in "Y", each object in "value" gives
 * news_id as an int plus title, content and image_path; otherwise the method returns null.
 */
package com.dorverix.health.net.loopj.android.http;

import com.dorverix.health.until.News_info;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSON_News {

	static List<News_info>  lists = null ;
	
	public static List<News_info> getJSON(String strResult){//解析json字符串，并返回一个list集合
		try{			
			JSONObject jso = new JSONObject(strResult);
			if (jso.getString("result").endsWith("Y")) {
				JSONArray jsarray = jso.getJSONArray("value");
				lists = new ArrayList<News_info>();
				for(int i=0;i<jsarray.length();i++){//根据数组的长度进行遍历
					JSONObject jsobj = jsarray.getJSONObject(i);
					//取出新闻信息
					int newsid  = jsobj.getInt("news_id");
					String title = jsobj.getString("title");
					String content = jsobj.getString("content");
					String imagepath = jsobj.getString("image_path");
				
					lists.add(new News_info(imagepath, title, content, newsid));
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
