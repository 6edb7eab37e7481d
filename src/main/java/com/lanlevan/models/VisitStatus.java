/*
 * Pairs a visit id with its status as a value object: two instances are equal when both the id and
 * the status match, compared null-safely, and hashCode agrees with that equality, so instances can
 * serve as set or map keys.
 */
package com.lanlevan.models;

import java.io.Serializable;
import java.util.Arrays;

public class VisitStatus implements Serializable {

    private static final long serialVersionUID = 2690220425859142146L;

    private final String visitId;
    private final Status status;

    public VisitStatus(String id, Status visitStatus) {
        this.visitId = id;
        this.status = visitStatus;
    }

    public String getVisitId() {
        return visitId;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object obj) {
        // Starts true so that an identical reference returns at once; any object that is not a
        // VisitStatus, null included, fails the instanceof test.
        boolean result = true;

        if (obj != this) {
            if (!(obj instanceof VisitStatus)) {
                result = false;
            } else {
                final VisitStatus other = (VisitStatus) obj;
                if (!ObjectsEquals(visitId, other.visitId) || !ObjectsEquals(status, other.status)) {
                    result = false;
                }
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        return ObjectsHash(visitId, status);
    }

    /**
     * Null-safe equality: two nulls are equal, and a null on only one side gives false.
     */
    public static boolean ObjectsEquals(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }

    public static int ObjectsHash(Object... values) {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "VisitStatus{" +
                "visitId='" + visitId + '\'' +
                ", status=" + status +
                '}';
    }

    public enum Status {
        SHOPPING,

        APPROVED,

        COMPLETE,

        CANCELED
    }
}
