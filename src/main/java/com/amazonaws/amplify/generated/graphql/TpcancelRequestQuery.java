/*
 * Builds one GraphQL query with nine string arguments, seven required and two optional, and reads
 * back one optional object with a type name and three optional status strings. The Builder and the
 * constructor share one path: the constructor checks only the required arguments for null and
 * stores all nine in Variables. The client writes the request from queryDocument() and the
 * Variables marshaller, then decodes the response with responseFieldMapper(), which fills Data
 * through the TpcancelRequest Mapper. The $responseFields arrays are shared by the readers and the
 * marshallers, so a decoded object can be written back out field for field.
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

public final class TpcancelRequestQuery implements Query<TpcancelRequestQuery.Data, TpcancelRequestQuery.Data, TpcancelRequestQuery.Variables> {
  /**
   * booking_id and cancel_comment are typed String without the exclamation mark, so they may be
   * null. The other seven are String!, and every name here must match a key used in Variables.
   */
  public static final String OPERATION_DEFINITION = "query TpcancelRequest($appId: String!, $device_id: String!, $device_token: String!, $device_type: String!, $session_token: String!, $language: String!, $booking_id: String, $cancel_reason: String!, $cancel_comment: String) {\n"
      + "  tpcancelRequest(appId: $appId, device_id: $device_id, device_token: $device_token, device_type: $device_type, session_token: $session_token, language: $language, booking_id: $booking_id, cancel_reason: $cancel_reason, cancel_comment: $cancel_comment) {\n"
      + "    __typename\n"
      + "    response_status\n"
      + "    response_msg\n"
      + "    response_data\n"
      + "  }\n"
      + "}";

  /**
   * Only the definition, with nothing appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One static instance returned by name(); its text matches the operation name in the document.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TpcancelRequest";
    }
  };

  private final TpcancelRequestQuery.Variables variables;

  /**
   * Checks seven of the nine arguments. booking_id and cancel_comment are passed on unchecked,
   * matching their optional types in the document.
   */
  public TpcancelRequestQuery(String appId, String device_id, String device_token, String device_type, String session_token, String language, String booking_id, String cancel_reason, String cancel_comment) {
    Utils.checkNotNull(appId, "appId == null");
    Utils.checkNotNull(device_id, "device_id == null");
    Utils.checkNotNull(device_token, "device_token == null");
    Utils.checkNotNull(device_type, "device_type == null");
    Utils.checkNotNull(session_token, "session_token == null");
    Utils.checkNotNull(language, "language == null");
    // cancel_reason is required even though it comes after the optional booking_id, so it is
    // checked while its two neighbours are not.
    Utils.checkNotNull(cancel_reason, "cancel_reason == null");
    variables = new TpcancelRequestQuery.Variables(appId, device_id, device_token, device_type, session_token, language, booking_id, cancel_reason, cancel_comment);
  }

  @Override
  public String operationId() {
    // A fixed literal that is not derived from QUERY_DOCUMENT in this code; editing the document
    // does not change it.
    return "29310687494793a2f58897eb4bd0b0727f81985f6b40128ad7f77a11446578c1";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public TpcancelRequestQuery.Data wrapData(TpcancelRequestQuery.Data data) {
    // The raw and wrapped data types are the same class, so the object is returned unchanged.
    return data;
  }

  @Override
  public TpcancelRequestQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TpcancelRequestQuery.Data> responseFieldMapper() {
    // Each call returns a new mapper holding its own nested mapper.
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
   * The setters store values without checks. Skipping booking_id or cancel_comment is allowed and
   * leaves them null, but skipping any of the seven required setters makes build() fail in the
   * constructor.
   */
  public static final class Builder {
    private String appId;
    private String device_id;
    private String device_token;
    private String device_type;
    private String session_token;
    private String language;
    private String booking_id;
    private String cancel_reason;
    private String cancel_comment;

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

    public Builder booking_id(String booking_id) {
      this.booking_id = booking_id;
      return this;
    }

    public Builder cancel_reason(String cancel_reason) {
      this.cancel_reason = cancel_reason;
      return this;
    }

    public Builder cancel_comment(String cancel_comment) {
      this.cancel_comment = cancel_comment;
      return this;
    }

    public TpcancelRequestQuery build() {
      return new TpcancelRequestQuery(appId, device_id, device_token, device_type, session_token, language, booking_id, cancel_reason, cancel_comment);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String appId;
    private final String device_id;
    private final String device_token;
    private final String device_type;
    private final String session_token;
    private final String language;
    private final String booking_id;
    private final String cancel_reason;
    private final String cancel_comment;
    /**
     * Insertion-ordered, so valueMap() follows the declaration order. Optional values are stored
     * even when null, so the map always has nine keys. For example, building with only the seven
     * required setters gives nine entries, with booking_id and cancel_comment mapped to null.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String appId, String device_id, String device_token, String device_type, String session_token, String language, String booking_id, String cancel_reason, String cancel_comment) {
      this.appId = appId;
      this.device_id = device_id;
      this.device_token = device_token;
      this.device_type = device_type;
      this.session_token = session_token;
      this.language = language;
      this.booking_id = booking_id;
      this.cancel_reason = cancel_reason;
      this.cancel_comment = cancel_comment;
      this.valueMap.put("appId", appId);
      this.valueMap.put("device_id", device_id);
      this.valueMap.put("device_token", device_token);
      this.valueMap.put("device_type", device_type);
      this.valueMap.put("session_token", session_token);
      this.valueMap.put("language", language);
      this.valueMap.put("booking_id", booking_id);
      this.valueMap.put("cancel_reason", cancel_reason);
      this.valueMap.put("cancel_comment", cancel_comment);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, so the stored variables cannot be changed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes all nine keys in valueMap order, including the two optional ones, so a null
      // booking_id or cancel_comment is passed to writeString as null rather than left out.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("appId", appId);
          writer.writeString("device_id", device_id);
          writer.writeString("device_token", device_token);
          writer.writeString("device_type", device_type);
          writer.writeString("session_token", session_token);
          writer.writeString("language", language);
          writer.writeString("booking_id", booking_id);
          writer.writeString("cancel_reason", cancel_reason);
          writer.writeString("cancel_comment", cancel_comment);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field is flagged optional, so Data may carry null for it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("tpcancelRequest", "tpcancelRequest", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final TpcancelRequest tpcancelRequest;

    public Data(TpcancelRequest tpcancelRequest) {
      this.tpcancelRequest = tpcancelRequest;
    }

    public TpcancelRequest tpcancelRequest() {
      return this.tpcancelRequest;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null field when there is no nested object, instead of calling a marshaller on
          // it.
          writer.writeObject($responseFields[0], tpcancelRequest != null ? tpcancelRequest.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data mapper and reused for each map call.
       */
      final TpcancelRequest.Mapper tpcancelRequestFieldMapper = new TpcancelRequest.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested mapper fills the object from the reader passed to the inner ObjectReader. A
        // null result goes into Data unchanged.
        final TpcancelRequest tpcancelRequest = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<TpcancelRequest>() {
          @Override
          public TpcancelRequest read(ResponseReader reader) {
            return tpcancelRequestFieldMapper.map(reader);
          }
        });
        return new Data(tpcancelRequest);
      }
    }
  }

  public static class TpcancelRequest {
    /**
     * Positions 0 to 3 are used by both the marshaller and the Mapper. Only __typename is flagged
     * non-optional, matching the check in the constructor.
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

    public TpcancelRequest(String __typename, String response_status, String response_msg, String response_data) {
      // A null type name fails here, while the three status values may each be null.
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
          // Writes in array order with the same descriptors the Mapper reads, so output and input
          // line up.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], response_status);
          writer.writeString($responseFields[2], response_msg);
          writer.writeString($responseFields[3], response_data);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<TpcancelRequest> {
      @Override
      public TpcancelRequest map(ResponseReader reader) {
        // Reads go by array index, so any change to the array's order needs the same change here
        // and in the marshaller.
        final String __typename = reader.readString($responseFields[0]);
        final String response_status = reader.readString($responseFields[1]);
        final String response_msg = reader.readString($responseFields[2]);
        final String response_data = reader.readString($responseFields[3]);
        return new TpcancelRequest(__typename, response_status, response_msg, response_data);
      }
    }
  }
}
