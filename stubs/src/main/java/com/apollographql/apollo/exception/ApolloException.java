// Stand-in for Apollo's ApolloException (com.apollographql.apollo.exception): a failed GraphQL call.
package com.apollographql.apollo.exception;

public class ApolloException extends Exception {
    public ApolloException(String message) {
        super(message);
    }

    public ApolloException(String message, Throwable cause) {
        super(message, cause);
    }
}
