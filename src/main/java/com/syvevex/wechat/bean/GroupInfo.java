/*
 * Empty class with no fields or methods, so instances hold no state.
 */
package com.syvevex.wechat.bean;

public class GroupInfo {
}
