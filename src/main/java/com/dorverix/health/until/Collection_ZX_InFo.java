/*
 * Immutable holder for one collected news entry, filled once through the constructor and read back
 * only through getters. All five values stay strings exactly as given.
 */
package com.dorverix.health.until;

public class Collection_ZX_InFo {

	private String user_id;
	/**
	 * Kept as a string, unlike the int news_id in the other news holders, so "12" stays "12".
	 */
	private String news_id;
	private String content;
	private String collection_time;
	private String image_path;

	public Collection_ZX_InFo(String user_id, String news_id, String content, String collection_time, String image_path) {
		this.user_id = user_id;
		this.news_id = news_id;
		this.content = content;
		this.collection_time = collection_time;
		this.image_path = image_path;
	}

	public String getUser_id() {
		return user_id;
	}

	public String getNews_id() {
		return news_id;
	}

	public String getContent() {
		return content;
	}

	public String getCollection_time() {
		return collection_time;
	}

	public String getImage_path() {
		return image_path;
	}
}
