// Stand-in for the Leanplum SDK's variables-changed callback.
package com.leanplum.callbacks;

public interface VariablesChangedCallback {
    void variablesChanged();
}
