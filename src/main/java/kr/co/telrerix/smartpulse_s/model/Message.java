/*
 * A plain mutable holder for one inbox message. Each field starts at Java's default (0 or null),
 * is filled through its setter, and is returned by its getter unchanged, with no checks or
 * conversion.
 */
package kr.co.telrerix.smartpulse_s.model;

/**
 * One message of the inbox, as the server's message list gives it. read is 0 while unread.
 */
public class Message {
    private int no;
    private String name;
    /**
     * The date stays as the text it arrived as; nothing here parses or orders it.
     */
    private String date;
    private String title;
    private String contents;
    private int read;

    public int getNo() {
        return this.no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContents() {
        return this.contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public int getRead() {
        return this.read;
    }

    public void setRead(int read) {
        this.read = read;
    }
}
