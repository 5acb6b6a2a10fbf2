/*
 * Stand-in for the app's server (the host behind model.Api, which is not here): a small HTTP server
 * on loopback serving every path of Api. It keeps members, results, messages and push
 * registrations in memory and answers from them. sendMessage is what an operator does on the real
 * server to write to a user.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StandInServer {
    private static final String FALSE = "{\"result\":false}";
    private static final String TRUE = "{\"result\":true}";

    private final HttpServer http;
    private final String version;
    private final List<Map<String, String>> members = new ArrayList<>();
    private final Map<String, JSONArray> results = new HashMap<>();
    private final List<JSONObject> messages = new ArrayList<>();
    private final Map<String, Map<String, String>> pushes = new HashMap<>();

    /**
     * Starts listening on 127.0.0.1 at port (0 takes a free one). common/version answers version.
     */
    public StandInServer(int port, String version) throws IOException {
        this.version = version;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String answer;
                int status = 200;
                try {
                    answer = answer(exchange.getRequestURI().getPath(), read(exchange.getRequestBody()));
                    if (answer == null) status = 404;
                } catch (JSONException e) {
                    answer = null;
                    status = 400;
                }
                byte[] bytes = answer == null ? new byte[0] : answer.getBytes("UTF-8");
                exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
        http.start();
    }

    /** The base URL to point the app at, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Sends a message to the user with that number; returns its MSG_NO. */
    public synchronized int sendMessage(int toUserNo, String fromName, String title, String contents) {
        JSONObject message = new JSONObject();
        try {
            message.put("MSG_NO", messages.size() + 1).put("TO_USER_NO", toUserNo).put("FROM_USER_NM", fromName)
                    .put("CREATE_DT", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()))
                    .put("MSG_TITLE", title).put("MSG_CONTENTS", contents).put("MSG_READ", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        messages.add(message);
        return messages.size();
    }

    /** The push registration last sent for the user (USER_DEVICE, USER_TOKEN, USER_NOTI), or null. */
    public synchronized Map<String, String> push(int userNo) {
        return pushes.get(String.valueOf(userNo));
    }

    private synchronized String answer(String path, String body) throws JSONException {
        switch (path) {
            case "/common/loginProc.php":
                return login(form(body));
            case "/common/checkingId.php":
                return member(form(body).get("userEmail")) == null ? "true" : "false";
            case "/common/mobileJoin.php": {
                Map<String, String> member = form(body);
                member.put("userNo", String.valueOf(members.size() + 1));
                members.add(member);
                return "{\"userNo\":" + members.size() + "}";
            }
            case "/common/insertMobilePpgResult.php":
                store(new JSONObject(form(body)));
                return TRUE;
            case "/common/insertMultiMobilePpgResult.php": {
                JSONArray sent = new JSONArray(body);
                for (int i = 0; i < sent.length(); i++)
                    store(sent.getJSONObject(i));
                return TRUE;
            }
            case "/common/selectPpgResultList.php": {
                JSONArray list = results.get(form(body).get("userNo"));
                return new JSONObject().put("list", list == null ? new JSONArray() : list).toString();
            }
            case "/common/selectMessageList.php": {
                int toUserNo = Integer.parseInt(form(body).get("toUserNo"));
                JSONArray list = new JSONArray();
                for (JSONObject message : messages)
                    if (message.getInt("TO_USER_NO") == toUserNo) list.put(message);
                return new JSONObject().put("result", list).toString();
            }
            case "/common/message/MessageRead.php": {
                int no = Integer.parseInt(form(body).get("MSG_NO"));
                if (no < 1 || no > messages.size()) return FALSE;
                messages.get(no - 1).put("MSG_READ", 1);
                return TRUE;
            }
            case "/common/push/insertPush.php": {
                Map<String, String> push = form(body);
                pushes.put(push.get("USER_NO"), push);
                return TRUE;
            }
            case "/common/version":
                return version;
        }
        return null;
    }

    /** An e-mail and password login, or an e-mail alone for a Facebook or Google member. */
    private String login(Map<String, String> form) throws JSONException {
        Map<String, String> member = member(form.get("userEmail"));
        String pw = form.get("userPw");
        if (member == null || (pw == null ? "NORMAL".equals(member.get("joinType")) : !pw.equals(member.get("userPw"))))
            return FALSE;
        return new JSONObject().put("USER_NO", member.get("userNo")).put("USER_LV", member.get("userLv"))
                .put("USER_EMAIL", member.get("userEmail")).put("USER_NM", member.get("userNm"))
                .put("JOIN_TYPE", member.get("joinType")).put("BIRTH", member.get("birth"))
                .put("GENDER", member.get("gender")).put("RACE", member.get("race")).toString();
    }

    private Map<String, String> member(String email) {
        for (Map<String, String> member : members)
            if (email != null && email.equals(member.get("userEmail"))) return member;
        return null;
    }

    /** Keeps a sent result under its userNo, keyed as the result list gives it (calBpa as CAL_BPA). */
    private void store(JSONObject sent) throws JSONException {
        JSONObject row = new JSONObject();
        for (Iterator<String> keys = sent.keys(); keys.hasNext(); ) {
            String key = keys.next();
            String column = key.toUpperCase(Locale.ROOT);
            row.put(column.startsWith("CAL") ? "CAL_" + column.substring(3) : column, sent.get(key));
        }
        String userNo = row.getString("USERNO");
        if (!results.containsKey(userNo)) results.put(userNo, new JSONArray());
        results.get(userNo).put(row);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        try {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return form;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; )
            bytes.write(buffer, 0, n);
        return bytes.toString("UTF-8");
    }
}
