package com.dorverix.health.net.loopj.android.http;

import com.dorverix.health.until.Collection_ZX_InFo;
import com.dorverix.health.until.News_info;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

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
		// A reply whose "result" is false is also treated as failure, and so is a POST_ERROR reply;
		// either way the method returns null.
		if (jsonStr.equals(HttpUtil.POST_ERROR) || resultIsFalse(jsonStr)) {

		} else {
			try {
				System.out.println("得到的JSON串aaaaaaaaaaaa" + jsonStr);
				storeList = JSON_News.getJSON(jsonStr);
				System.out.println("解析出的storeList数据" + storeList);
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
		// Returns the raw reply text, or null when the request failed or the reply's "result" is
		// false.
		String reply = null;
		HttpUtil h_u = new HttpUtil();
		String jsonStr = h_u.post(url, parameter);
		if (jsonStr.equals(HttpUtil.POST_ERROR) || resultIsFalse(jsonStr)) {

		} else {
			try {
				System.out.println("得到的JSON串aaaaaaaaaaaa" + jsonStr);
				reply = jsonStr;
			} catch (Exception e) {
				System.out.println(e);
			}
		}

		return reply;

	}
	
	/**
	 *  获得一个json数据  自己写的请求  返回一个list<Collection_ZX_InFo>
	 * */
	public List<Collection_ZX_InFo> collparseActivitlist(HashMap<String, String> parameter,String url) {
		List<Collection_ZX_InFo> storeList = null;
		HttpUtil h_u = new HttpUtil();
		String jsonStr = h_u.post(url, parameter);
		if (jsonStr.equals(HttpUtil.POST_ERROR) || resultIsFalse(jsonStr)) {

		} else {
			try {
				System.out.println("得到的JSON串aaaaaaaaaaaa" + jsonStr);
				storeList = JSON_Collection_ZX.getJSON(jsonStr);
				System.out.println("解析出的storeList数据" + storeList);
			} catch (Exception e) {
				System.out.println(e);
			}
		}

		return storeList;

	}

	/**
	 * True when the reply's "result" is false; a reply that is not JSON counts as false when it
	 * contains "false" past its first character.
	 */
	private static boolean resultIsFalse(String jsonStr) {
		try {
			return "false".equals(new JSONObject(jsonStr).optString("result"));
		} catch (JSONException e) {
			return jsonStr.indexOf("false") > 0;
		}
	}
}
