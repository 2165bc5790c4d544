/*
 * Holds app-wide mutable state in public static fields, shared by any class that reads or writes
 * them directly: user and group collections, window dimensions and a boolean flag.
 */
package com.syvevex.wechat;

import com.syvevex.wechat.bean.GroupInfo;
import com.syvevex.wechat.bean.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GloableParams {
	/**
	 * Each map and its matching list are separate collections, and nothing here keeps them in
	 * step.
	 */
	public static Map<String, User> Users = new HashMap<String, User>();
	public static List<User> UserInfos = new ArrayList<User>();
	public static List<GroupInfo> ListGroupInfos = new ArrayList<GroupInfo>();
	public static Map<String, GroupInfo> GroupInfos = new HashMap<String, GroupInfo>();
	public static int WIN_WIDTH;
	public static int WIN_HEIGHT;
	 
	public static Boolean isHasPulicMsg = false;
}
