/*
 * Lets a swipe adapter name the layout resource id for each item position.
 */
package com.syvevex.wechat.widght.swipe.interfaces;

public interface SwipeAdapterInterface {
	int getSwipeLayoutResourceId(int position);
}
