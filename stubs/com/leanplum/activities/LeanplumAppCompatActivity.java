// Stand-in for the Leanplum SDK's AppCompat activity base class: a plain AppCompatActivity.
package com.leanplum.activities;

import android.support.v7.app.AppCompatActivity;

public class LeanplumAppCompatActivity extends AppCompatActivity {
}
