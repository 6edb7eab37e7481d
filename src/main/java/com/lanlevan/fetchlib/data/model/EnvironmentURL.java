/*
 * Pairs an environment with its URL as a value object whose equality and hash cover both fields.
 */
package com.lanlevan.fetchlib.data.model;

public class EnvironmentURL {
    private final Environment environment;
    private final String url;

    public EnvironmentURL(Environment envName, String url) {
        this.environment = envName;
        this.url = url;
    }

    public Environment getEnvName() {
        return environment;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EnvironmentURL that = (EnvironmentURL) o;

        // The environment is compared by reference, and a null URL equals only another null URL.
        if (environment != that.environment) return false;
        return url != null ? url.equals(that.url) : that.url == null;

    }

    @Override
    public int hashCode() {
        // A null field contributes 0, matching the null handling in equals.
        int result = environment != null ? environment.hashCode() : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }
}
