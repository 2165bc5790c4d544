/*
 * Runs the carousel fetch end to end. The text that Request_News_ViewPager.getRequestServer
 * returns is handed straight to JSON_News_ViewPager.getJSON. The single-item reply must come back
 * as one News_ViewPager_Info with its int id, time and image path intact.
 */
package com.dorverix.health.net.loopj.android.http;

import static org.junit.Assert.assertEquals;

import com.dorverix.health.until.News_ViewPager_Info;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Request_News_ViewPagerTest {

	@Test
	public void theCarouselReplyParsesIntoItems() throws Exception {
		String reply = "{\"result\":\"Y\",\"value\":["
				+ "{\"news_id\":4,\"create_time\":\"2026-11-30\",\"image_path\":\"/轮播.jpg\"}]}";
		try (LocalServer server = new LocalServer(200, reply)) {
			List<News_ViewPager_Info> items = JSON_News_ViewPager.getJSON(
					Request_News_ViewPager.getRequestServer(server.url()));

			assertEquals(1, items.size());
			assertEquals(4, items.get(0).getNews_id());
			assertEquals("2026-11-30", items.get(0).getCreate_time());
			// The non-ASCII path checks that the reply is read as UTF-8 all the way through.
			assertEquals("/轮播.jpg", items.get(0).getImage_path());
		}
	}
}
