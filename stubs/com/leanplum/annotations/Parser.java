// Stand-in for the Leanplum SDK's variable annotation parser: no remote variables, nothing to parse.
package com.leanplum.annotations;

public class Parser {
    public static void parseVariablesForClasses(Class... classes) {
    }
}
