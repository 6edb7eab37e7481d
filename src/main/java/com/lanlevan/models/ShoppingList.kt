/*
 * Serializable shopping list model whose items each carry a label, quantity, priority and status,
 * defaulting to quantity 1 and INCOMPLETE.
 */
package com.lanlevan.models

import java.io.Serializable
import java.util.Date

data class ShoppingList(
    val id: String?,
    var title: String,
    val updatedDate: Date,
    val items: List<Item>
) : Serializable {

    data class Item(
        var id: String? = "",
        var label: String,
        var quantity: Int = 1,
        var priority: Int,
        var itemStatus: ItemStatus = ItemStatus.INCOMPLETE
    ) : Serializable

    enum class ItemStatus {
        INCOMPLETE,
        COMPLETE,
        DELETED
    }
}
