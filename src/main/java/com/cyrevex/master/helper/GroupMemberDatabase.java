package com.cyrevex.master.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.model.CodeText;
import com.cyrevex.master.model.circle.ChatGroupUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Local cache of chat group members, kept in MemberDbHelper's member table. A member is one row
 * per (imUserId, chatGroupId).
 */
public class GroupMemberDatabase {

	/**
	 * Rebuilt whenever the application object differs, so the helper never outlives the
	 * application Context it was made with.
	 */
	private static GroupMemberDatabase instance;
	private final Context context;
	private final MemberDbHelper helper;

	private GroupMemberDatabase(Context context) {
		this.context = context;
		// Stored in "member.db" at schema version 1.
		helper = new MemberDbHelper(context, "member.db", null, 1);
	}

	public static synchronized GroupMemberDatabase getInstance() {
		if (instance == null || instance.context != CyrevexAplication.getInstance()) {
			instance = new GroupMemberDatabase(CyrevexAplication.getInstance());
		}
		return instance;
	}

	/**
	 * Stores the members, each under its own chatGroupId; a member already cached is replaced.
	 */
	public synchronized void insertMembers(List<ChatGroupUser> users) {
		if (users == null) {
			return;
		}
		SQLiteDatabase db = helper.getWritableDatabase();
		// The whole list is one transaction: an exception on any member rolls back every row
		// written by this call.
		db.beginTransaction();
		try {
			for (ChatGroupUser user : users) {
				// Delete before insert keeps one row per (imUserId, chatGroupId); if the list
				// repeats a member, the last copy wins.
				db.delete("member", "imUserId=? and chatGroupId=?", new String[] {user.getImUserId(), user.getChatGroupId()});
				ContentValues values = new ContentValues();
				values.put("userId", user.getUserId());
				values.put("chatGroupId", user.getChatGroupId());
				values.put("imUserId", user.getImUserId());
				values.put("userNickname", user.getUserNickname());
				values.put("photo", user.getPhoto());
				// Stored as 1 or 0; on read only 1 counts as owner.
				values.put("isOwner", user.isOwner() ? 1 : 0);
				// A null level is stored as code 0, and name and text are never stored.
				values.put("code", user.getAgentLevel() == null ? 0 : user.getAgentLevel().getCode());
				db.insert("member", null, values);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * @return the member of the group with that IM user name, or null when not cached
	 */
	public synchronized ChatGroupUser queryMember(String imUserId, String groupId) {
		List<ChatGroupUser> users = query("imUserId=? and chatGroupId=?", imUserId, groupId);
		// If several rows match, the first returned by the query is used.
		return users.isEmpty() ? null : users.get(0);
	}

	/**
	 * @return the cached members of the group, or null when none is cached
	 */
	public synchronized List<ChatGroupUser> queryMembersByGroup(String groupId) {
		List<ChatGroupUser> users = query("chatGroupId=?", groupId);
		// Callers get null, not an empty list, for a group with no cached members.
		return users.isEmpty() ? null : users;
	}

	/**
	 * Updates photo and nickname of the member whose IM user name is the cellphone, in every group.
	 */
	public synchronized void updateMemberInfo(String cellphone, String photo, String nickname) {
		ContentValues values = new ContentValues();
		values.put("photo", photo);
		values.put("userNickname", nickname);
		// Runs outside a transaction; members not cached are left as they are.
		helper.getWritableDatabase().update("member", values, "imUserId=?", new String[] {cellphone});
	}

	private List<ChatGroupUser> query(String where, String... args) {
		List<ChatGroupUser> users = new ArrayList<ChatGroupUser>();
		// Null columns selects all columns; no order is given.
		Cursor cursor = helper.getReadableDatabase().query("member", null, where, args, null, null, null);
		try {
			while (cursor.moveToNext()) {
				ChatGroupUser user = new ChatGroupUser();
				user.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
				user.setChatGroupId(cursor.getString(cursor.getColumnIndex("chatGroupId")));
				user.setImUserId(cursor.getString(cursor.getColumnIndex("imUserId")));
				user.setUserNickname(cursor.getString(cursor.getColumnIndex("userNickname")));
				user.setPhoto(cursor.getString(cursor.getColumnIndex("photo")));
				user.setOwner(cursor.getInt(cursor.getColumnIndex("isOwner")) == 1);
				CodeText level = new CodeText();
				// Every member read back gets a CodeText, never null, holding only the code.
				level.setCode(cursor.getInt(cursor.getColumnIndex("code")));
				user.setAgentLevel(level);
				users.add(user);
			}
		} finally {
			// Closed even when a column read throws.
			cursor.close();
		}
		return users;
	}
}
