/*
 * Sends a POST with no body to the given address and returns the reply decoded as UTF-8. Each call
 * builds its own client and shuts its connection manager down in the finally block, so no
 * connections are kept between calls.
 */
package com.dorverix.health.net.loopj.android.http;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class Request_News_ViewPager {

	public static String  getRequestServer(String servletUrl) {			
		HttpClient httpclient = new DefaultHttpClient();		
		HttpPost httppost = new HttpPost(servletUrl);			
		String strResult = null;		
		HttpParams httppar = httpclient.getParams();		
		try {	
			//超时设置    
			HttpConnectionParams.setConnectionTimeout(httppar,3000);    
			HttpConnectionParams.setSoTimeout(httppar,5000);  				
			HttpResponse response = httpclient.execute(httppost);  
			// A non-200 status gives "". A protocol or I/O error, including a timeout past 3 s
			// connecting or 5 s reading, leaves strResult null, so callers can see two different
			// empty results.
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {   	
				 strResult = EntityUtils.toString(response.getEntity(),"utf-8");  					
				 System.out.println("strResult**********************************"+strResult);    				
				 }else{
					 strResult = "";
				 }		
			} catch (ClientProtocolException e) {
				e.printStackTrace();}catch (IOException e) {
					e.printStackTrace();
					}finally {
						httpclient.getConnectionManager().shutdown();
					}	
		return strResult;		 
	}	
}
