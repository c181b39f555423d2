// Stand-in for AWS AppSync's AppSyncQueryCall (com.amazonaws.mobileconnectors.appsync): hands the
// operation's name and its variables (as JSON, through the query's own marshaller) to the taxi
// backend stand-in, and maps the backend's JSON answer through the query's responseFieldMapper.
package com.amazonaws.mobileconnectors.appsync;

import android.os.Handler;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import java.io.IOException;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import standin.taxi.TaxiBackend;

public class AppSyncQueryCall<T> implements GraphQLCall<T> {
    private final Operation<?, T, ?> operation;
    private final Handler mainHandler;

    AppSyncQueryCall(Operation<?, T, ?> operation, Handler mainHandler) {
        this.operation = operation;
        this.mainHandler = mainHandler;
    }

    /** No cache is kept here: every fetcher asks the backend. */
    public AppSyncQueryCall<T> responseFetcher(ResponseFetcher fetcher) {
        return this;
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        callback.onStatusEvent(StatusEvent.SCHEDULED);
        mainHandler.post(() -> {
            Response<T> response;
            try {
                JSONObject variables = new JSONObject();
                operation.variables().marshaller().marshal(new JsonInputWriter(variables));
                // The backend is called on the main thread inside the posted task, so a slow
                // answer blocks the UI, whereas the library does its network work off the main
                // thread.
                JSONObject data = TaxiBackend.instance.handle(operation.name().name(), variables);
                response = Response.<T>builder(operation).data(map(operation, data)).fromCache(false).build();
            } catch (Exception e) {
                callback.onFailure(new ApolloException("Failed to execute " + operation.name().name() + ": " + e.getMessage(), e));
                return;
            }
            callback.onResponse(response);
            callback.onStatusEvent(StatusEvent.COMPLETED);
        });
    }

    private static <D extends Operation.Data, T> T map(Operation<D, T, ?> operation, JSONObject data) {
        return operation.wrapData(operation.responseFieldMapper().map(new JsonResponseReader(data)));
    }

    /** Writes an operation's variables into a JSON object; null values are left out. */
    private static final class JsonInputWriter implements InputFieldWriter {
        private final JSONObject json;

        JsonInputWriter(JSONObject json) {
            this.json = json;
        }

        private void put(String name, Object value) throws IOException {
            try {
                json.put(name, value);
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }

        @Override public void writeString(String name, String value) throws IOException { put(name, value); }
        @Override public void writeInt(String name, Integer value) throws IOException { put(name, value); }
        @Override public void writeLong(String name, Long value) throws IOException { put(name, value); }
        @Override public void writeDouble(String name, Double value) throws IOException { put(name, value); }
        @Override public void writeBoolean(String name, Boolean value) throws IOException { put(name, value); }

        @Override
        public void writeCustom(String name, ScalarType scalarType, Object value) throws IOException {
            put(name, value);
        }

        @Override
        public void writeObject(String name, InputFieldMarshaller marshaller) {
            throw new UnsupportedOperationException("no taxi query has object variables");
        }

        @Override
        public void writeList(String name, ListWriter listWriter) {
            throw new UnsupportedOperationException("no taxi query has list variables");
        }
    }

    /** Reads a GraphQL answer's fields from a JSON object; a missing or null field reads as null. */
    private static final class JsonResponseReader implements ResponseReader {
        private final JSONObject json;

        JsonResponseReader(JSONObject json) {
            this.json = json;
        }

        private Object value(ResponseField field) {
            return json.isNull(field.responseName()) ? null : json.opt(field.responseName());
        }

        @Override
        public String readString(ResponseField field) {
            Object value = value(field);
            return value == null ? null : value.toString();
        }

        @Override
        public Integer readInt(ResponseField field) {
            Object value = value(field);
            return value == null ? null : ((Number) value).intValue();
        }

        @Override
        public Long readLong(ResponseField field) {
            Object value = value(field);
            return value == null ? null : ((Number) value).longValue();
        }

        @Override
        public Double readDouble(ResponseField field) {
            Object value = value(field);
            return value == null ? null : ((Number) value).doubleValue();
        }

        @Override
        public Boolean readBoolean(ResponseField field) {
            return (Boolean) value(field);
        }

        @Override
        public <O> O readObject(ResponseField field, ObjectReader<O> objectReader) {
            Object value = value(field);
            return value == null ? null : objectReader.read(new JsonResponseReader((JSONObject) value));
        }

        @Override
        public <O> List<O> readList(ResponseField field, ListReader<O> listReader) {
            throw new UnsupportedOperationException("no taxi query reads lists");
        }

        @Override
        public <O> O readCustomType(ResponseField.CustomTypeField field) {
            throw new UnsupportedOperationException("no taxi query reads custom scalars");
        }

        @Override
        public <O> O readConditional(ResponseField field, ConditionalTypeReader<O> conditionalTypeReader) {
            throw new UnsupportedOperationException("no taxi query reads fragments");
        }
    }
}
