package com.dorverix.health.net.loopj.android.http;

import com.dorverix.health.until.Collection_ZX_InFo;
import com.dorverix.health.until.News_info;

import java.util.HashMap;
import java.util.List;

public class GetDataFromNetWork {
	/**
	 *  获得一个json数据  自己写的请求  返回一个list<News_info>
	 * */
	public List<News_info> parseActivitList(HashMap<String, String> parameter,String url) {
		// Stays null on a failed request or a parse exception, so callers must handle null as well
		// as a list.
		List<News_info> storeList = null;
		HttpUtil h_u = new HttpUtil();
		String jsonStr = h_u.post(url, parameter);
		// A reply whose text contains "false" anywhere past its first character is also treated as
		// failure, and so is a POST_ERROR reply; either way the method returns null.
		if (jsonStr.equals(HttpUtil.POST_ERROR) || jsonStr.indexOf("false") > 0) {

		} else {
			try {
				System.out.println("得到的JSON串aaaaaaaaaaaa" + jsonStr);
				System.out.println("解析出的storeList数据" + JSON_News.getJSON(jsonStr));
				storeList = JSON_News.getJSON(jsonStr);
			} catch (Exception e) {
				System.out.println(e);
			}
		}

		return storeList;

	}
	/**
	 *  获得一个json数据  自己写的请求  返回原始json字符串
	 * */
	public String goodsParseActivitList(HashMap<String, String> parameter,String url) {
		// Returns the raw reply text, or null when the request failed or the reply contains
		// "false" past its first character.
		String storeList = null;
		HttpUtil h_u = new HttpUtil();
		String jsonStr = h_u.post(url, parameter);
		if (jsonStr.equals(HttpUtil.POST_ERROR) || jsonStr.indexOf("false") > 0) {

		} else {
			try {
				System.out.println("得到的JSON串aaaaaaaaaaaa" + jsonStr);
				storeList = jsonStr;
			} catch (Exception e) {
				System.out.println(e);
			}
		}

		return storeList;

	}
	
	/**
	 *  获得一个json数据  自己写的请求  返回一个list<Collection_ZX_InFo>
	 * */
	public List<Collection_ZX_InFo> collparseActivitlist(HashMap<String, String> parameter,String url) {
		List<Collection_ZX_InFo> storeList = null;
		HttpUtil h_u = new HttpUtil();
		String jsonStr = h_u.post(url, parameter);
		if (jsonStr.equals(HttpUtil.POST_ERROR) || jsonStr.indexOf("false") > 0) {

		} else {
			try {
				System.out.println("得到的JSON串aaaaaaaaaaaa" + jsonStr);
				// This parses the reply a second time with the news parser only for logging, so a
				// reply that only fits the collection format may throw here and return null.
				System.out.println("解析出的storeList数据" + JSON_News.getJSON(jsonStr));
				storeList = JSON_Collection_ZX.getJSON(jsonStr);
			} catch (Exception e) {
				System.out.println(e);
			}
		}

		return storeList;

	}
}
