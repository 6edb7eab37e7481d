/*
 * Builds a ShoppingList from JSON by binding it onto the raw classes and then filling missing
 * values with defaults before calling the model constructors. An absent title becomes empty and an
 * absent update date becomes the current time. Each item gets quantity 1, an empty label and
 * INCOMPLETE status when those are missing, while ids pass through unchanged.
 */
package com.lanlevan.data.deserializer;

import com.lanlevan.models.ShoppingList;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShoppingListDeserializer implements JsonDeserializer<ShoppingList> {

    @Override
    public ShoppingList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if(json == null) {
            return null;
        }

        RawShoppingList response = context.deserialize(json, RawShoppingList.class);
        // A null or absent items array yields an empty list rather than null.
        List<ShoppingList.Item> items = new ArrayList<>();
        if(response.title ==null){
            response.title="";
        }

        if(response.updatedDate ==null) response.updatedDate=new Date();

        if(response.items != null) {
            for(RawItem item: response.items) {
                if(item.quantity==null)item.quantity=1;
                if(item.label==null)item.label="";

                if(item.itemStatus==null)item.itemStatus=ShoppingList.ItemStatus.INCOMPLETE;

                // quantity is non-null by this point because of the default above, so intValue
                // cannot fail here.
                items.add(new ShoppingList.Item(item.id, item.label, item.quantity.intValue(), item.priority, item.itemStatus));
            }
        }

        return new ShoppingList(response.id, response.title, response.updatedDate, items);
    }

    static class RawShoppingList {
        String id;
        String title;
        Date updatedDate;
        List<RawItem> items;
    }

    static class RawItem {
        String id;
        /**
         * priority is a primitive, so a missing value reads as 0 rather than null.
         */
        int priority;
        Integer quantity;
        String label;
        ShoppingList.ItemStatus itemStatus;
    }
}
