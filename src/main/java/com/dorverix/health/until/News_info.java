/*
 * Immutable holder for one news list entry, pairing an image path, title and content with an int
 * news id. Values are set only by the constructor.
 */
package com.dorverix.health.until;

public class News_info {

	private String image_path;
	private String title;
	private String content;
	private int news_id;

	public News_info(String image_path, String title, String content, int news_id) {
		this.image_path = image_path;
		this.title = title;
		this.content = content;
		this.news_id = news_id;
	}

	public String getImage_path() {
		return image_path;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public int getNews_id() {
		return news_id;
	}
}
