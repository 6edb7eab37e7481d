/*
 * Shows a debug dialog where the host's stored user id and tokens can be viewed, blanked and saved
 * back. onActivityCreated fills the fields from the Host listener and wires each clear control to
 * empty its field. The save button reads the fields back, turns blank ones into null, hands them
 * to Host.save and dismisses the dialog.
 */
package com.lanlevan.fetchlib.fragments.debug

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.lanlevan.fetchlib.R
import com.lanlevan.fetchlib.fragments.AbstractDialogFragment

class DebugDestabilizeFragment : AbstractDialogFragment<DebugDestabilizeFragment.Host>() {

  companion object {

    @JvmStatic
    fun newInstance(): DebugDestabilizeFragment {
      return DebugDestabilizeFragment()
    }
  }

  /**
   * Supplies the values shown in the dialog and receives the edited ones; every value may be null.
   */
  interface Host {
    val userId_2: String?

    val accessToken: String?

    val refreshToken: String?

    fun save(
        userId: String?,
        accessToken: String?,
        refreshToken: String?)
  }

  override fun getListenerType(): Class<Host> {
    return Host::class.java
  }

  @LayoutRes
  override fun getLayoutResource(): Int {
    return R.layout.fragment_debug_destabalize
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    view!!.findViewById<TextView>(R.id.user_id).text = listener.userId_2

    view!!.findViewById<EditText>(R.id.access_token).setText(listener.accessToken)

    view!!.findViewById<EditText>(R.id.refresh_token).setText(listener.refreshToken )

    view!!.findViewById<TextView>(R.id.user_id_clear).setOnClickListener {
      view!!.findViewById<TextView>(R.id.user_id).text = ""
    }

    view!!.findViewById<TextView>(R.id.access_token_clear).setOnClickListener {
      view!!.findViewById<EditText>(R.id.access_token).setText("")
    }

    view!!.findViewById<TextView>(R.id.refresh_token_clear).setOnClickListener {
      view!!.findViewById<EditText>(R.id.refresh_token).setText("")
    }

    view!!.findViewById<Button>(R.id.save_button).setOnClickListener {
      val userId = getFieldData(view!!.findViewById(R.id.user_id))
      val accessToken = getFieldData(view!!.findViewById(R.id.access_token))
      val refreshToken = getFieldData(view!!.findViewById(R.id.refresh_token))
      // Named arguments keep the three String? values from being swapped, since save takes them
      // all with the same type.
      listener.save(userId = userId, accessToken = accessToken, refreshToken = refreshToken)
      dismiss()
    }
  }

  /**
   * Empty or whitespace-only text becomes null, e.g. "  " is saved as null while " a " is kept
   * unchanged.
   */
  private fun getFieldData(field: TextView): String? {
    val data = field.text.toString()
    return if (data.isNullOrBlank()) null else data
  }
}
