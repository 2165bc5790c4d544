/*
 * Immutable holder for one carousel item: a numeric news id, a creation time string and an image
 * path, all set once by the constructor.
 */
package com.dorverix.health.until;

public class News_ViewPager_Info {

	private int news_id;
	private String create_time;
	private String image_path;

	public News_ViewPager_Info(int news_id, String create_time, String image_path) {
		this.news_id = news_id;
		this.create_time = create_time;
		this.image_path = image_path;
	}

	public int getNews_id() {
		return news_id;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getImage_path() {
		return image_path;
	}
}
