/*
 * Tests RequestData, which posts form fields in the background and gives the parsed JSON reply to
 * a callback on the main thread. The shared run helper, also used by ErrorPathsTest, waits for the
 * background task with get(). It then drains the Robolectric main looper so the posted callback
 * runs before the results are returned.
 */
package com.syvevex.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorverix.health.net.loopj.android.http.LocalServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestDataTest {

	/** Runs the request to its end and gives what the callback was handed on the main thread. */
	public static List<JSONObject> run(String url, Map<String, String> fields) throws Exception {
		List<JSONObject> results = new ArrayList<JSONObject>();
		// The test thread is taken as the main thread. The callback asserts it runs on this
		// thread, so a callback on the worker thread would fail.
		Thread main = Thread.currentThread();
		new RequestData(url, fields, json -> {
			assertEquals(main, Thread.currentThread());
			results.add(json);
		}).execute().get();
		// Robolectric holds posted main-thread work until the looper is idled, so without this the
		// results list would still be empty.
		shadowOf(Looper.getMainLooper()).idle();
		return results;
	}

	@Test
	public void theFormIsPostedAndTheReplyHandedToTheCallback() throws Exception {
		Map<String, String> fields = new HashMap<String, String>();
		fields.put("phone", "13800000000");
		try (LocalServer server = new LocalServer(200, "{\"result\":\"Y\",\"name\":\"李\"}")) {
			List<JSONObject> results = run(server.url(), fields);

			// With a single field, the body has exactly one form, so it can be compared as a plain
			// string.
			assertEquals("phone=13800000000", server.requestBody);
			assertEquals(1, results.size());
			assertEquals("李", results.get(0).getString("name"));
			assertTrue(results.get(0).getString("result").endsWith("Y"));
		}
	}
}
