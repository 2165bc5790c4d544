/*
 * Checks the failure paths of the network helpers against a LocalServer. A reply whose result is
 * "N" makes each JSON parser return null. A 500 status or a closed port makes post return
 * POST_ERROR. The carousel request gives "" on a 500 but null when nothing is listening, and
 * RequestData hands its callback a single null.
 */
package com.dorverix.health.net.loopj.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.syvevex.wechat.RequestDataTest;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorPathsTest {

	@Test
	public void aResultNotEndingInYGivesNullFromEachParser() {
		String reply = "{\"result\":\"N\",\"value\":[]}";

		assertNull(JSON_News.getJSON(reply));
		assertNull(JSON_Collection_ZX.getJSON(reply));
		assertNull(JSON_News_ViewPager.getJSON(reply));
	}

	@Test
	public void aStatusOtherThan200IsAFailure() throws Exception {
		try (LocalServer server = new LocalServer(500, "{\"result\":\"Y\",\"value\":[]}")) {
			assertEquals(HttpUtil.POST_ERROR, new HttpUtil().post(server.url(), new HashMap<String, String>()));
			assertEquals("", Request_News_ViewPager.getRequestServer(server.url()));
			// The (Object) cast makes a one-element list holding null, rather than passing null as
			// the varargs array.
			assertEquals(Arrays.asList((Object) null),
					RequestDataTest.run(server.url(), new HashMap<String, String>()));
		}
	}

	@Test
	public void nothingListeningIsAFailure() throws Exception {
		String url;
		// The server is opened only to get a free port and is closed at once, so the later calls
		// reach a port that no longer answers.
		try (LocalServer server = new LocalServer(200, "")) {
			url = server.url();
		}

		assertEquals(HttpUtil.POST_ERROR, new HttpUtil().post(url, new HashMap<String, String>()));
		assertNull(Request_News_ViewPager.getRequestServer(url));
	}
}
