/*
 * Parses the slide-show reply into News_ViewPager_Info items, taking news_id, create_time and
 * image_path from each "value" entry when "result" ends in "Y" (for example "Y"). A result such as
 * "N" returns null.
 */
package com.dorverix.health.net.loopj.android.http;

import com.dorverix.health.until.News_ViewPager_Info;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSON_News_ViewPager {

	/**
	 * Shared static result; a failed parse returns the list left by the previous successful call,
	 * or null before any call has succeeded.
	 */
	static List<News_ViewPager_Info>  lists = null ;
	
	public static List<News_ViewPager_Info> getJSON(String strResult){//解析json字符串，并返回一个list集合
		try{			
			JSONObject jso = new JSONObject(strResult);
			if (jso.getString("result").endsWith("Y")) {
				JSONArray jsarray = jso.getJSONArray("value");
				lists = new ArrayList<News_ViewPager_Info>();
				
				for(int i=0;i<jsarray.length();i++){//根据数组的长度进行遍历
					JSONObject jsobj = jsarray.getJSONObject(i);
					//取出新闻轮播信息
					int newsid  = jsobj.getInt("news_id");
					String create_time = jsobj.getString("create_time");
					String image_path = jsobj.getString("image_path");
					
					lists.add(new News_ViewPager_Info(newsid, create_time, image_path));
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
