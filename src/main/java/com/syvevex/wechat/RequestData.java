/*
 * Sends a map of form fields as a POST to a given URL off the main thread and passes the parsed
 * JSON reply to a callback. The constructor stores the URL, fields and callback, doInBackground
 * builds and sends the request, and onPostExecute delivers the result. The result is null unless
 * the server answers 200 with a body that parses as a JSON object.
 */
package com.syvevex.wechat;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class RequestData extends AsyncTask<String, String, JSONObject> {

	String BASE_URL = "http://203.0.113.10:8090/webLx/appuser/lvregsave.do";
	Map<String, String> mMap;

	public RequestData(String aBASE_URL,Map<String, String> map,AsyncCallback asyncCallback) {
		mAsyncCallback = asyncCallback;
		mMap = map;
		// Replaces the field's initial address, so each request goes to the URL passed in.
		BASE_URL = aBASE_URL;
	}

	private AsyncCallback mAsyncCallback;

	public interface AsyncCallback {
		void onComplete(JSONObject json);
	}

	@Override
	protected JSONObject doInBackground(String... params) {

		HttpClient httpClient = new DefaultHttpClient();
		JSONObject returnJson = null;
		HttpPost httpPost = new HttpPost(BASE_URL);
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		
		// Each map entry becomes one form field.
		for(String key:mMap.keySet()){
			nvps.add(new BasicNameValuePair(key, mMap.get(key)));
		}

		try {
			httpPost.setEntity(new UrlEncodedFormEntity(nvps, "utf-8"));
			HttpResponse response = httpClient.execute(httpPost);
			Log.i("luo", "httpResponse--:"
					+ response.getStatusLine().getStatusCode());
			// Any status other than 200 leaves returnJson null, the same result as a thrown
			// exception.
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) 
			{
				String strResult = EntityUtils.toString(response.getEntity());
				returnJson = new JSONObject(strResult);

			}
		} catch (Exception e) {
			// any failure leaves the result null
			Log.e("luo", "request failed", e);
		} finally {
			// Runs in finally, so the client's connections are released whether the request
			// succeeded or threw.
			httpClient.getConnectionManager().shutdown();
		}

		return returnJson;
	}

	@Override
	protected void onPostExecute(JSONObject result) {
		super.onPostExecute(result);
		// Runs on the main thread, and the callback must handle a null argument.
		mAsyncCallback.onComplete(result);
	}
}
