/*
 * Stand-in for the Tencent IM service (its servers), which can't be had here: one service in
 * memory for the whole process, kept while the app runs. The IM SDK and TUIKit stand-ins
 * (com.tencent.imsdk.v2, com.tencent.qcloud.tim.uikit) are its client side: the account logged in
 * on this device sends and reads through them. The backend stand-in reaches it as the app's real
 * backend reaches the IM servers' REST API: it imports the accounts, adds group members and reads
 * a group's info. It keeps the accounts, the one-to-one and group messages, each account's
 * conversations with their unread counts, and the groups with their members; so what one user
 * sends another reads after logging in on the same device.
 */
package stub.im;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImService {
    /** Error codes of the IM service, as the SDK reports them. */
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_ACCOUNT_NOT_FOUND = 70107;
    public static final int ERR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final ImService sInstance = new ImService();

    /** Account id -> {nick, face url}. */
    private final Map<String, String[]> accounts = new HashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    /** Chat key (see key) -> its messages, oldest first. */
    private final Map<String, List<V2TIMMessage>> chats = new HashMap<>();
    /** Account id -> its conversations by conversation key. */
    private final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private long lastTime;
    private int nextId;

    public static ImService get() {
        return sInstance;
    }

    /** A failed call, with the service's error code. */
    public static class ImError extends Exception {
        public final int code;

        public ImError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static class Group {
        public final String id;
        public final String type;
        public final String name;
        public final String owner;
        public final long createTime;
        public final List<String> members = new ArrayList<>();

        Group(String id, String type, String name, String owner, long createTime) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.owner = owner;
            this.createTime = createTime;
        }
    }

    /** One account's conversation: with a peer account or in a group. */
    public static class Conversation {
        public final String peer;
        public final boolean group;
        public int unread;
        public V2TIMMessage last;

        Conversation(String peer, boolean group) {
            this.peer = peer;
            this.group = group;
        }
    }

    /** Starts empty again, as a new backend brings a new IM service. */
    public synchronized void reset() {
        accounts.clear();
        groups.clear();
        chats.clear();
        conversations.clear();
    }

    /** Creates or updates an account (REST account_import). */
    public synchronized void importAccount(String id, String nick, String faceUrl) {
        accounts.put(id, new String[]{nick, faceUrl});
    }

    public synchronized boolean hasAccount(String id) {
        return id != null && accounts.containsKey(id);
    }

    /** The account's nick, or its id when it has none. */
    public synchronized String nick(String id) {
        String[] account = accounts.get(id);
        return account == null || account[0] == null || account[0].isEmpty() ? id : account[0];
    }

    public synchronized String faceUrl(String id) {
        String[] account = accounts.get(id);
        return account == null ? null : account[1];
    }

    /** Creates a group owned by owner, who is its first member, with the other members. */
    public synchronized Group createGroup(String owner, String type, String name, List<String> members) throws ImError {
        if (name == null || name.trim().isEmpty()) {
            throw new ImError(ERR_INVALID_PARAMETERS, "group name is empty");
        }
        account(owner);
        for (String member : members) {
            account(member);
        }
        Group group = new Group("@TGS#" + (++nextId), type, name, owner, now());
        group.members.add(owner);
        for (String member : members) {
            if (!group.members.contains(member)) {
                group.members.add(member);
            }
        }
        groups.put(group.id, group);
        return group;
    }

    /** Adds accounts to a group (REST add_group_member); those in it already are left as they are. */
    public synchronized Group addMembers(String groupId, List<String> members) throws ImError {
        Group group = group(groupId);
        for (String member : members) {
            account(member);
        }
        for (String member : members) {
            if (!group.members.contains(member)) {
                group.members.add(member);
            }
        }
        return group;
    }

    /** The group (REST get_group_info). */
    public synchronized Group group(String groupId) throws ImError {
        Group group = groups.get(groupId);
        if (group == null) {
            throw new ImError(ERR_GROUP_NOT_FOUND, "group not found: " + groupId);
        }
        return group;
    }

    /** The groups the account is a member of, in the order they were made. */
    public synchronized List<Group> joinedGroups(String account) {
        List<Group> joined = new ArrayList<>();
        for (Group group : groups.values()) {
            if (group.members.contains(account)) {
                joined.add(group);
            }
        }
        return joined;
    }

    /**
     * Sends the message from sender to the peer account or into the group: it is kept in the
     * chat, it becomes the last message of each side's conversation, and each receiver's
     * conversation counts it unread. Fills in the message's id, sender, time and receiver.
     */
    public synchronized V2TIMMessage send(String sender, String receiver, boolean group, V2TIMMessage message) throws ImError {
        account(sender);
        List<String> receivers = new ArrayList<>();
        if (group) {
            Group found = group(receiver);
            if (!found.members.contains(sender)) {
                throw new ImError(ERR_NOT_GROUP_MEMBER, "not a member of the group");
            }
            for (String member : found.members) {
                if (!member.equals(sender)) {
                    receivers.add(member);
                }
            }
            message.setGroupID(receiver);
        } else {
            account(receiver);
            receivers.add(receiver);
            message.setUserID(receiver);
        }
        message.setMsgID("msg-" + (++nextId));
        message.setSender(sender);
        message.setNickName(nick(sender));
        message.setTimestamp(now());
        String key = key(sender, receiver, group);
        chats.computeIfAbsent(key, k -> new ArrayList<>()).add(message);
        conversation(sender, receiver, group).last = message;
        for (String account : receivers) {
            Conversation conversation = conversation(account, group ? receiver : sender, group);
            conversation.last = message;
            if (!account.equals(sender)) {
                conversation.unread++;
            }
        }
        return message;
    }

    /** The messages of the account's chat with the peer account or in the group, oldest first. */
    public synchronized List<V2TIMMessage> messages(String account, String peer, boolean group) {
        List<V2TIMMessage> messages = chats.get(key(account, peer, group));
        return messages == null ? new ArrayList<>() : new ArrayList<>(messages);
    }

    /** Marks the account's conversation read. */
    public synchronized void markRead(String account, String peer, boolean group) {
        Map<String, Conversation> own = conversations.get(account);
        Conversation conversation = own == null ? null : own.get((group ? "group_" : "c2c_") + peer);
        if (conversation != null) {
            conversation.unread = 0;
        }
    }

    /** The account's conversations, the latest message first. */
    public synchronized List<Conversation> conversations(String account) {
        Map<String, Conversation> own = conversations.get(account);
        List<Conversation> list = own == null ? new ArrayList<>() : new ArrayList<>(own.values());
        Collections.sort(list, (a, b) -> Long.compare(b.last.getTimestamp(), a.last.getTimestamp()));
        return list;
    }

    private Conversation conversation(String account, String peer, boolean group) {
        return conversations.computeIfAbsent(account, k -> new LinkedHashMap<>())
                .computeIfAbsent((group ? "group_" : "c2c_") + peer, k -> new Conversation(peer, group));
    }

    private void account(String id) throws ImError {
        if (!hasAccount(id)) {
            throw new ImError(ERR_ACCOUNT_NOT_FOUND, "account not found: " + id);
        }
    }

    /** One chat for both sides of a one-to-one conversation; one for a group. */
    private static String key(String account, String peer, boolean group) {
        if (group) {
            return "group_" + peer;
        }
        return account.compareTo(peer) < 0 ? "c2c_" + account + "_" + peer : "c2c_" + peer + "_" + account;
    }

    /** Seconds, as the SDK counts them; later calls never get an earlier time, so order holds. */
    private long now() {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis() / 1000);
        return lastTime;
    }
}
