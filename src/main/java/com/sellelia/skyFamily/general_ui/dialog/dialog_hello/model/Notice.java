/*
 * Holds one notice record built in a single constructor call and read back through getters; with
 * no setters, only code in the same package can change a field after construction, because the
 * fields are package-private.
 */
package com.sellelia.skyFamily.general_ui.dialog.dialog_hello.model;

public class Notice {
    Long id;
    String user_id;
    String system_type;
    String system_id;
    String product_code;
    String title;
    String body;
    String create_time;

    /**
     * Seven of the eight parameters are Strings, so passing two of them in the wrong order still
     * compiles. The order is user_id, system_type, system_id, product_code, title, body,
     * create_time.
     */
    public Notice(Long id, String user_id, String system_type, String system_id, String product_code, String title, String body, String create_time) {
        this.id = id;
        this.user_id = user_id;
        this.system_type = system_type;
        this.system_id = system_id;
        this.product_code = product_code;
        this.title = title;
        this.body = body;
        this.create_time = create_time;
    }

    public Long getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getSystem_type() {
        return system_type;
    }

    public String getSystem_id() {
        return system_id;
    }

    public String getProduct_code() {
        return product_code;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCreate_time() {
        return create_time;
    }
}
