/*
 * Drives GetDataFromNetWork against a LocalServer that returns a fixed JSON reply. The tests check
 * that the form fields are posted as an encoded body and that each method turns a reply whose
 * result is "Y" into its expected shape. parseActivitList gives News_info objects in reply order,
 * goodsParseActivitList gives the raw reply text, and collparseActivitlist gives
 * Collection_ZX_InFo objects. A result of "false" gives null.
 */
package com.dorverix.health.net.loopj.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorverix.health.until.Collection_ZX_InFo;
import com.dorverix.health.until.News_info;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetDataFromNetWorkTest {

	/**
	 * Builds a fresh map for each call, so no test sees fields another test changed.
	 */
	private static HashMap<String, String> fields() {
		HashMap<String, String> fields = new HashMap<String, String>();
		fields.put("page", "1");
		// A non-ASCII value, so the body check below proves the value is sent as percent-encoded
		// UTF-8 bytes.
		fields.put("type", "健康");
		return fields;
	}

	@Test
	public void parseActivitListPostsTheFieldsAndParsesTheNews() throws Exception {
		String reply = "{\"result\":\"Y\",\"value\":["
				+ "{\"news_id\":3,\"title\":\"早餐\",\"content\":\"c1\",\"image_path\":\"/a.jpg\"},"
				+ "{\"news_id\":8,\"title\":\"Sleep\",\"content\":\"c2\",\"image_path\":\"/b.jpg\"}]}";
		try (LocalServer server = new LocalServer(200, reply)) {
			List<News_info> news = new GetDataFromNetWork().parseActivitList(fields(), server.url());

			// The body is split on "&" and compared as sets because HashMap iteration order, and
			// so field order in the body, is not fixed.
			assertEquals(new HashSet<String>(Arrays.asList("page=1", "type=%E5%81%A5%E5%BA%B7")),
					new HashSet<String>(Arrays.asList(server.requestBody.split("&"))));
			// Two objects in the value array give two items in the same order, with news_id read
			// as an int.
			assertEquals(2, news.size());
			assertEquals("早餐", news.get(0).getTitle());
			assertEquals(3, news.get(0).getNews_id());
			assertEquals("Sleep", news.get(1).getTitle());
			assertEquals(8, news.get(1).getNews_id());
		}
	}

	@Test
	public void goodsParseActivitListGivesTheReplyText() throws Exception {
		String reply = "{\"result\":\"Y\",\"value\":[{\"goods\":\"茶\"}]}";
		try (LocalServer server = new LocalServer(200, reply)) {
			// The whole reply string comes back unchanged, not just its value array.
			assertEquals(reply, new GetDataFromNetWork().goodsParseActivitList(fields(), server.url()));
		}
	}

	@Test
	public void collparseActivitlistParsesTheCollectedNews() throws Exception {
		String reply = "{\"result\":\"Y\",\"value\":[{\"user_id\":\"u5\",\"news_id\":\"12\","
				+ "\"content\":\"收藏\",\"collection_time\":\"2026-12-01\",\"image_path\":\"/c.jpg\"}]}";
		try (LocalServer server = new LocalServer(200, reply)) {
			List<Collection_ZX_InFo> items = new GetDataFromNetWork().collparseActivitlist(fields(), server.url());

			assertEquals(1, items.size());
			Collection_ZX_InFo item = items.get(0);
			assertEquals("u5", item.getUser_id());
			// The quoted "12" in the reply stays the string "12".
			assertEquals("12", item.getNews_id());
			assertEquals("收藏", item.getContent());
			assertEquals("2026-12-01", item.getCollection_time());
			assertEquals("/c.jpg", item.getImage_path());
		}
	}

	@Test
	public void aReplyWhoseResultIsFalseGivesNull() throws Exception {
		// The reply has no value array at all, and the method still returns null rather than
		// failing.
		try (LocalServer server = new LocalServer(200, "{\"result\":\"false\"}")) {
			assertNull(new GetDataFromNetWork().goodsParseActivitList(fields(), server.url()));
		}
	}
}
