/*
 * Turns the server's array of token entries into one AuthTokens value. The context reads the array
 * into AuthenticationToken objects, and the loop sorts them by type into an access token and a
 * refresh token. The result is built only when a user id, an access token and a refresh token were
 * all found; otherwise a JsonParseException is thrown.
 */
package com.lanlevan.fetchlib.data.deserializer;

import com.lanlevan.fetchlib.data.model.AuthTokens;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Conversion of between Authentication token format from the server and the consolidated AuthTokens format used by the
 * rest of the app.
 */
public class AuthTokensHandler implements JsonDeserializer<AuthTokens> {

    @Override
    public AuthTokens deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null) {
            return null;
        }

        // The context reads each array element into an AuthenticationToken, filling that class's
        // fields from the element.
        AuthenticationToken[] authTokens = context.deserialize(json, AuthenticationToken[].class);
        String accessToken = null;
        String refreshToken = null;
        String userId = null;
        boolean isCreated = false;

        for (AuthenticationToken authToken : authTokens) {
            // Type 0 marks the access token, which also supplies the user id and the created-user
            // flag. Every other type is taken as the refresh token. When several entries are of
            // the same kind, the last one wins.
            if (authToken.getType() == 0) {
                accessToken = authToken.getToken();
                userId = authToken.getUserId();
                isCreated = authToken.getCreatedUserIndicator();
            } else {
                refreshToken = authToken.getToken();
            }
        }

        // All three values are required. Without any of them, parsing fails and the message
        // names which values are missing.
        if (userId == null || accessToken == null || refreshToken == null) {
            // For example, an array holding only a complete type 0 entry gives the message "Unable
            // to read AuthTokens, missing: refreshToken".
            throw new JsonParseException("Unable to read AuthTokens, missing:"
                    + (userId == null ? " userId" : "")
                    + (accessToken == null ? " accessToken" : "")
                    + (refreshToken == null ? " refreshToken" : ""));
        }

        return new AuthTokens(userId, accessToken, refreshToken, isCreated);
    }

    public static class AuthenticationToken {
        private String token;
        private String userId;
        private int type;
        private boolean createdUserIndicator;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean getCreatedUserIndicator() {
            return createdUserIndicator;
        }

        public void setCreatedUserIndicator(boolean createdUserIndicator) {
            this.createdUserIndicator = createdUserIndicator;
        }
    }
}
