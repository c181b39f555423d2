/*
 * Builds one GraphQL query that sends six required string arguments and reads back one optional
 * object with a type name and three optional status strings. The Builder and the constructor lead
 * to the same place: the constructor null-checks every argument and freezes them in Variables. The
 * client reads queryDocument() and the Variables marshaller to write the request, then uses
 * responseFieldMapper() to build Data, whose Mapper passes the nested object to the
 * TpcancelRequestBefore Mapper. The same $responseFields arrays drive both reading a response and
 * writing it back out through the marshallers.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TpcancelRequestBeforeQuery implements Query<TpcancelRequestBeforeQuery.Data, TpcancelRequestBeforeQuery.Data, TpcancelRequestBeforeQuery.Variables> {
  /**
   * Declares six String! variables with no extra argument beyond the shared set. Their names must
   * stay the same as the keys used in Variables, or the server receives values under names the
   * query does not declare.
   */
  public static final String OPERATION_DEFINITION = "query TpcancelRequestBefore($appId: String!, $device_id: String!, $device_token: String!, $device_type: String!, $session_token: String!, $language: String!) {\n"
      + "  tpcancelRequestBefore(appId: $appId, device_id: $device_id, device_token: $device_token, device_type: $device_type, session_token: $session_token, language: $language) {\n"
      + "    __typename\n"
      + "    response_status\n"
      + "    response_msg\n"
      + "    response_data\n"
      + "  }\n"
      + "}";

  /**
   * The whole document is the operation definition alone.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single static instance returned by name(); its text matches the operation name in the
   * document above.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TpcancelRequestBefore";
    }
  };

  private final TpcancelRequestBeforeQuery.Variables variables;

  /**
   * Each argument is required by the document, so each one is checked before Variables is created.
   * The first null found aborts construction with a message naming that field.
   */
  public TpcancelRequestBeforeQuery(String appId, String device_id, String device_token, String device_type, String session_token, String language) {
    Utils.checkNotNull(appId, "appId == null");
    Utils.checkNotNull(device_id, "device_id == null");
    Utils.checkNotNull(device_token, "device_token == null");
    Utils.checkNotNull(device_type, "device_type == null");
    Utils.checkNotNull(session_token, "session_token == null");
    Utils.checkNotNull(language, "language == null");
    variables = new TpcancelRequestBeforeQuery.Variables(appId, device_id, device_token, device_type, session_token, language);
  }

  @Override
  public String operationId() {
    // A fixed literal that no code here computes from QUERY_DOCUMENT, so a changed document does
    // not change it.
    return "8cec5d206488dbb84ef001999275ed854f59eef2dbc84c592d206fcbe57edc7e";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public TpcancelRequestBeforeQuery.Data wrapData(TpcancelRequestBeforeQuery.Data data) {
    // Data is both the raw and the wrapped type, so wrapping returns the same object.
    return data;
  }

  @Override
  public TpcancelRequestBeforeQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TpcancelRequestBeforeQuery.Data> responseFieldMapper() {
    // Each call builds a new Data mapper, which in turn owns one nested mapper.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Collects the six values with no validation; checking waits until build() calls the
   * constructor. Any setter left uncalled leaves null, which makes build() fail.
   */
  public static final class Builder {
    private String appId;
    private String device_id;
    private String device_token;
    private String device_type;
    private String session_token;
    private String language;

    Builder() {
    }

    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    public Builder device_token(String device_token) {
      this.device_token = device_token;
      return this;
    }

    public Builder device_type(String device_type) {
      this.device_type = device_type;
      return this;
    }

    public Builder session_token(String session_token) {
      this.session_token = session_token;
      return this;
    }

    public Builder language(String language) {
      this.language = language;
      return this;
    }

    public TpcancelRequestBeforeQuery build() {
      return new TpcancelRequestBeforeQuery(appId, device_id, device_token, device_type, session_token, language);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String appId;
    private final String device_id;
    private final String device_token;
    private final String device_type;
    private final String session_token;
    private final String language;
    /**
     * Keeps insertion order, so valueMap() lists the variables in declaration order. Transient, so
     * Java serialization leaves it out while the final fields are kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String appId, String device_id, String device_token, String device_type, String session_token, String language) {
      this.appId = appId;
      this.device_id = device_id;
      this.device_token = device_token;
      this.device_type = device_type;
      this.session_token = session_token;
      this.language = language;
      this.valueMap.put("appId", appId);
      this.valueMap.put("device_id", device_id);
      this.valueMap.put("device_token", device_token);
      this.valueMap.put("device_type", device_type);
      this.valueMap.put("session_token", session_token);
      this.valueMap.put("language", language);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot change the stored variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same six keys in the same order as valueMap, taking each value from its final
      // field.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("appId", appId);
          writer.writeString("device_id", device_id);
          writer.writeString("device_token", device_token);
          writer.writeString("device_type", device_type);
          writer.writeString("session_token", session_token);
          writer.writeString("language", language);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One root field, flagged optional, so the nested object in Data may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("tpcancelRequestBefore", "tpcancelRequestBefore", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final TpcancelRequestBefore tpcancelRequestBefore;

    public Data(TpcancelRequestBefore tpcancelRequestBefore) {
      this.tpcancelRequestBefore = tpcancelRequestBefore;
    }

    public TpcancelRequestBefore tpcancelRequestBefore() {
      return this.tpcancelRequestBefore;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null field when there is no nested object, since there is no marshaller to
          // delegate to.
          writer.writeObject($responseFields[0], tpcancelRequestBefore != null ? tpcancelRequestBefore.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Shared by every call to map on this Data mapper.
       */
      final TpcancelRequestBefore.Mapper tpcancelRequestBeforeFieldMapper = new TpcancelRequestBefore.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the inner reader a view of the nested object, and the nested mapper
        // builds the result from it. A null result is kept as is in Data.
        final TpcancelRequestBefore tpcancelRequestBefore = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<TpcancelRequestBefore>() {
          @Override
          public TpcancelRequestBefore read(ResponseReader reader) {
            return tpcancelRequestBeforeFieldMapper.map(reader);
          }
        });
        return new Data(tpcancelRequestBefore);
      }
    }
  }

  public static class TpcancelRequestBefore {
    /**
     * Positions 0 to 3 are relied on by the marshaller and Mapper below. __typename alone is
     * flagged non-optional, matching the constructor's check, while status, message and data may
     * be absent.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("response_status", "response_status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("response_msg", "response_msg", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("response_data", "response_data", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String response_status;
    final String response_msg;
    final String response_data;

    public TpcancelRequestBefore(String __typename, String response_status, String response_msg, String response_data) {
      // Construction fails if the type name is null; the other three values are stored even when
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.response_status = response_status;
      this.response_msg = response_msg;
      this.response_data = response_data;
    }

    public String response_status() {
      return this.response_status;
    }

    public String response_msg() {
      return this.response_msg;
    }

    public String response_data() {
      return this.response_data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in array order with the same descriptors the Mapper reads with, so
          // an object written here reads back field for field.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], response_status);
          writer.writeString($responseFields[2], response_msg);
          writer.writeString($responseFields[3], response_data);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<TpcancelRequestBefore> {
      @Override
      public TpcancelRequestBefore map(ResponseReader reader) {
        // Each read takes its descriptor by index, so these lines and the array must be reordered
        // together.
        final String __typename = reader.readString($responseFields[0]);
        final String response_status = reader.readString($responseFields[1]);
        final String response_msg = reader.readString($responseFields[2]);
        final String response_data = reader.readString($responseFields[3]);
        return new TpcancelRequestBefore(__typename, response_status, response_msg, response_data);
      }
    }
  }
}
