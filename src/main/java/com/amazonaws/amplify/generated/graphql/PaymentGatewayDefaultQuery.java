/*
 * Sends a GraphQL query named PaymentGatewayDefault that passes app, device, session, language and
 * default_gateway values, and reads back a status, a message and a data string. All seven string
 * variables are required. The constructor rejects any null before storing the values in Variables,
 * which exposes them as an ordered read-only map and as a marshaller that writes them by name.
 * Builder collects the same values and reaches that check only when build is called. A reply goes
 * from responseFieldMapper to Data.Mapper, which reads one nullable object and passes its four
 * string fields to PaymentGatewayDefault.Mapper; the marshallers write them back in the same index
 * order.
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

public final class PaymentGatewayDefaultQuery implements Query<PaymentGatewayDefaultQuery.Data, PaymentGatewayDefaultQuery.Data, PaymentGatewayDefaultQuery.Variables> {
  /**
   * Every variable is declared with "!", which matches the null checks in the constructor; the
   * names here must also match the keys in Variables.valueMap and marshal.
   */
  public static final String OPERATION_DEFINITION = "query PaymentGatewayDefault($appId: String!, $device_id: String!, $device_token: String!, $device_type: String!, $session_token: String!, $language: String!, $default_gateway: String!) {\n"
      + "  paymentGatewayDefault(appId: $appId, device_id: $device_id, device_token: $device_token, device_type: $device_type, session_token: $session_token, language: $language, default_gateway: $default_gateway) {\n"
      + "    __typename\n"
      + "    response_status\n"
      + "    response_msg\n"
      + "    response_data\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PaymentGatewayDefault";
    }
  };

  private final PaymentGatewayDefaultQuery.Variables variables;

  public PaymentGatewayDefaultQuery(String appId, String device_id, String device_token, String device_type, String session_token, String language, String default_gateway) {
    // These checks run before Variables is built, so a built query never holds a null variable.
    // They run in this order and stop at the first failure: with both device_token and language
    // null, the NullPointerException carries "device_token == null".
    Utils.checkNotNull(appId, "appId == null");
    Utils.checkNotNull(device_id, "device_id == null");
    Utils.checkNotNull(device_token, "device_token == null");
    Utils.checkNotNull(device_type, "device_type == null");
    Utils.checkNotNull(session_token, "session_token == null");
    Utils.checkNotNull(language, "language == null");
    Utils.checkNotNull(default_gateway, "default_gateway == null");
    variables = new PaymentGatewayDefaultQuery.Variables(appId, device_id, device_token, device_type, session_token, language, default_gateway);
  }

  @Override
  public String operationId() {
    // Returns the same fixed identifier on every call, whatever the variables are.
    return "6dda37ec925c33647b858c48ea878a5eb3047c27ad0e45dedc109fccaac18ce9";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PaymentGatewayDefaultQuery.Data wrapData(PaymentGatewayDefaultQuery.Data data) {
    // The raw and the wrapped data are the same Data type, so nothing is transformed.
    return data;
  }

  @Override
  public PaymentGatewayDefaultQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PaymentGatewayDefaultQuery.Data> responseFieldMapper() {
    // A fresh mapper is made per call and keeps no state between responses.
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
   * Setters return this so calls can chain. A field left unset stays null, and build then throws,
   * because build goes through the checking constructor.
   */
  public static final class Builder {
    private String appId;
    private String device_id;
    private String device_token;
    private String device_type;
    private String session_token;
    private String language;
    private String default_gateway;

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

    public Builder default_gateway(String default_gateway) {
      this.default_gateway = default_gateway;
      return this;
    }

    public PaymentGatewayDefaultQuery build() {
      // For example, a chain that sets every value except language throws here with the message
      // "language == null", not at the setter calls.
      return new PaymentGatewayDefaultQuery(appId, device_id, device_token, device_type, session_token, language, default_gateway);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String appId;
    private final String device_id;
    private final String device_token;
    private final String device_type;
    private final String session_token;
    private final String language;
    private final String default_gateway;
    /**
     * Insertion order keeps the map in declaration order, from appId through default_gateway;
     * transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String appId, String device_id, String device_token, String device_type, String session_token, String language, String default_gateway) {
      this.appId = appId;
      this.device_id = device_id;
      this.device_token = device_token;
      this.device_type = device_type;
      this.session_token = session_token;
      this.language = language;
      this.default_gateway = default_gateway;
      this.valueMap.put("appId", appId);
      this.valueMap.put("device_id", device_id);
      this.valueMap.put("device_token", device_token);
      this.valueMap.put("device_type", device_type);
      this.valueMap.put("session_token", session_token);
      this.valueMap.put("language", language);
      this.valueMap.put("default_gateway", default_gateway);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: put or remove on it throw UnsupportedOperationException, so the values
      // from construction stay as they are.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // All seven values are written as strings under the names used in the query text; the
          // constructor checks have already ruled out null.
          writer.writeString("appId", appId);
          writer.writeString("device_id", device_id);
          writer.writeString("device_token", device_token);
          writer.writeString("device_type", device_type);
          writer.writeString("session_token", session_token);
          writer.writeString("language", language);
          writer.writeString("default_gateway", default_gateway);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The top-level field is marked optional, so Data may hold a null paymentGatewayDefault when
     * the reply carries no object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("paymentGatewayDefault", "paymentGatewayDefault", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final PaymentGatewayDefault paymentGatewayDefault;

    public Data(PaymentGatewayDefault paymentGatewayDefault) {
      this.paymentGatewayDefault = paymentGatewayDefault;
    }

    public PaymentGatewayDefault paymentGatewayDefault() {
      return this.paymentGatewayDefault;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when no result object was read, so marshaller is never called on a null
          // object.
          writer.writeObject($responseFields[0], paymentGatewayDefault != null ? paymentGatewayDefault.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once for each Data.Mapper and reused each time map reads the nested object.
       */
      final PaymentGatewayDefault.Mapper paymentGatewayDefaultFieldMapper = new PaymentGatewayDefault.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives this callback a reader for the nested object, and the callback hands it
        // to the nested Mapper.
        final PaymentGatewayDefault paymentGatewayDefault = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PaymentGatewayDefault>() {
          @Override
          public PaymentGatewayDefault read(ResponseReader reader) {
            return paymentGatewayDefaultFieldMapper.map(reader);
          }
        });
        return new Data(paymentGatewayDefault);
      }
    }
  }

  public static class PaymentGatewayDefault {
    /**
     * Indexes are shared with marshaller and Mapper: 0 is __typename, 1 response_status, 2
     * response_msg and 3 response_data. Only __typename is non-optional.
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

    public PaymentGatewayDefault(String __typename, String response_status, String response_msg, String response_data) {
      // A reply without __typename fails here with a NullPointerException; the three response
      // fields accept null.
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], response_status);
          writer.writeString($responseFields[2], response_msg);
          writer.writeString($responseFields[3], response_data);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<PaymentGatewayDefault> {
      @Override
      public PaymentGatewayDefault map(ResponseReader reader) {
        // Reads in the same index order the marshaller writes, so any change to $responseFields
        // must keep both in step.
        final String __typename = reader.readString($responseFields[0]);
        final String response_status = reader.readString($responseFields[1]);
        final String response_msg = reader.readString($responseFields[2]);
        final String response_data = reader.readString($responseFields[3]);
        return new PaymentGatewayDefault(__typename, response_status, response_msg, response_data);
      }
    }
  }
}
