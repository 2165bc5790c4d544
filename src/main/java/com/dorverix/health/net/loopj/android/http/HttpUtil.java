/*
 * Sends form-encoded POST requests through one pooled HTTP client and returns the reply body as
 * text. post builds the form from the parameter map and runs it on the client that getHttpClient
 * creates on first use and keeps in a static field. It then reads the body with
 * inputStreamToString. A non-200 status, a missing body or any exception each return the
 * POST_ERROR marker, which callers compare against before parsing.
 */
package com.dorverix.health.net.loopj.android.http;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

/**
 *
 *只简单的写了一个通用post 方法的请求
 */

public class HttpUtil {
	/** 错误标识  */
	public static final String POST_ERROR ="POST_ERROR";
	/**
	 * Milliseconds to wait for a free connection from the pool, set through ConnManagerParams.
	 */
	private static final int timeout =1000 ;
	/**
	 * Socket read timeout in milliseconds; a reply that stalls longer throws, and the call ends as
	 * POST_ERROR.
	 */
	private static final int reqTimeout =10000;
	/**
	 * Milliseconds allowed to open the connection.
	 */
	private static final int conTimeout =6000;
	private static HttpClient customHttpClient;
	private static final String TAG = "HttpUtil";

	// 完整的url路径
	public String post(String url, HashMap<String, String> parameter) {
		String strResult ="" ;
		try {
			HttpClient httpClient = getHttpClient();
			HttpPost request = new HttpPost(url);
			 request.setHeader("Content-Type",
			 "application/x-www-form-urlencoded; charset=utf-8");
			// 构建参数
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			Set<String> sets = null;
			if (parameter != null) {
				sets = parameter.keySet();
			}
			// 循环添加参数
			if (sets != null) {
				for (String key : sets) {
					 params.add(new BasicNameValuePair(key,
					 parameter.get(key)));
					 // The request already holds the original url, so this appended copy only
					 // feeds the log line below; the parameters travel in the form body. For url
					 // "a/b" and one entry k=v, the log shows "a/b&k=v".
					 url = url+"&"+key +"="+parameter.get(key);
				}

			}
			Log.e(TAG,"访问地址  > "+url);
			// 设置post请求参数
			request.setEntity(new UrlEncodedFormEntity(params,"UTF-8"));
			HttpResponse response = httpClient.execute(request);
			// Only status 200 yields a body; any other code, including other 2xx codes, gives
			// POST_ERROR.
			int sCode = response.getStatusLine().getStatusCode();
			HttpEntity entity = response.getEntity();
			if (sCode == HttpStatus.SC_OK) {
				if (entity != null) {
					// A 200 reply whose body is empty yields "", not POST_ERROR.
					strResult = inputStreamToString(entity.getContent());
					Log.e(TAG,"返回值 >" + strResult);
				} else {
					Log.e(TAG,"应答码 >" + sCode);
					Log.e(TAG,"返回值 >" + "\"\"");
					strResult = POST_ERROR;
				}

			} else {
				Log.e(TAG,"应答码 >" + sCode);
				Log.e(TAG,"返回值 >" + "\"\"");
				strResult = POST_ERROR;
				// Hands the connection back to the shared pool.
				EntityUtils.consume(entity);
			}
		} catch (Exception e) {
			// The exception is printed and the caller gets the POST_ERROR marker.
			e.printStackTrace();
			strResult = POST_ERROR;
		}
		return strResult;
	}

	/**
	 * Builds one client and pool, shared by every HttpUtil; synchronized so concurrent
	 * first calls do not each build one.
	 */
	private static synchronized HttpClient getHttpClient() {
		if (customHttpClient == null) {
			final HttpParams params = new BasicHttpParams();
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			ConnManagerParams.setTimeout(params, timeout);
			HttpConnectionParams.setConnectionTimeout(params, conTimeout);
			HttpConnectionParams.setSoTimeout(params, reqTimeout);
			final SchemeRegistry schReg = new SchemeRegistry();
			schReg.register(new Scheme("http", PlainSocketFactory
					.getSocketFactory(), 80));
			schReg.register(new Scheme("https", SSLSocketFactory
					.getSocketFactory(), 443));
			final ClientConnectionManager conMgr = new ThreadSafeClientConnManager(
					params, schReg);
			customHttpClient = new DefaultHttpClient(conMgr, params);
		}
		return customHttpClient;
	}

	/**
	 * Joins the stream's lines with their line breaks removed, so "a\nb" comes back as "ab". If a
	 * read fails part way, the text read so far is returned. The stream is closed either way.
	 */
	private String inputStreamToString(InputStream inputStream) {
		if (inputStream == null) {
			return null;
		} else {
			BufferedReader r = new BufferedReader(new InputStreamReader(
					inputStream));
			StringBuilder sb = new StringBuilder();
			String s = "";
			try {
				while (null != (s = r.readLine())) {
					sb.append(s);
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return sb.toString();
		}
	}

}
