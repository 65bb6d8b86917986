/*
 * Wraps a present as JSON for a custom IM message and reads it back. The constructor stores the
 * present already serialized in payLoad, so the outer JSON carries it as a string, and getResult
 * parses that string a second time. Gson maps the private fields by name, so renaming type or
 * payLoad changes the keys in the message.
 */
package com.draretix.prettygirls.dress.entity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Body of a custom IM message, sent as JSON. type says what payLoad (itself JSON) holds; the only
 * kind so far is a present given in the chat.
 */
public class CustomIMMessage {
    public static final int TYPE_PRESENT = 1;

    private int type;
    private String payLoad;

    public CustomIMMessage(Present present) {
        this.type = TYPE_PRESENT;
        this.payLoad = new Gson().toJson(present);
    }

    /**
     * Reads a message body. Returns null when the text is not such a JSON object (for example a
     * custom message sent by another client).
     */
    public static CustomIMMessage getInstance(String json) {
        try {
            return new Gson().fromJson(json, CustomIMMessage.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * Decodes payLoad by type: a Present for TYPE_PRESENT, null for an unknown type.
     */
    public Object getResult() {
        // Any other type value gives null, so a caller checks the result before casting it to
        // Present.
        if (type == TYPE_PRESENT) {
            return new Gson().fromJson(payLoad, Present.class);
        }
        return null;
    }
}
