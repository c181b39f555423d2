/*
 * Sends a single GraphQL query that fetches payment gateway settings for an app, page or user, and
 * turns the reply into typed objects. A caller supplies four string variables through the
 * constructor or Builder, and none of them has to be set. Variables keeps them both as fields and
 * as an ordered name-to-value map, and its marshaller writes them out by name. On reply,
 * responseFieldMapper hands a ResponseReader to Data.Mapper, which reads the one nullable object
 * field and passes its contents to GetPaymentGatewaySettings.Mapper. The marshallers walk the same
 * $responseFields arrays in the same index order as the mappers, so reading and writing stay in
 * step.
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

public final class GetPaymentGatewaySettingsQuery implements Query<GetPaymentGatewaySettingsQuery.Data, GetPaymentGatewaySettingsQuery.Data, GetPaymentGatewaySettingsQuery.Variables> {
  /**
   * The variable names declared here must match the keys used in Variables.valueMap and marshal,
   * and the selected fields must match GetPaymentGatewaySettings.$responseFields, or values are
   * sent or read under the wrong names. None of the four variables carries "!", so each may be
   * null.
   */
  public static final String OPERATION_DEFINITION = "query GetPaymentGatewaySettings($appId: String, $pageId: String, $pageName: String, $userId: String) {\n"
      + "  getPaymentGatewaySettings(appId: $appId, pageId: $pageId, pageName: $pageName, userId: $userId) {\n"
      + "    __typename\n"
      + "    sResponseStatus\n"
      + "    default_gateway\n"
      + "    paymentDetails\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPaymentGatewaySettings";
    }
  };

  private final GetPaymentGatewaySettingsQuery.Variables variables;

  /**
   * No argument is checked for null, because every variable in the query is optional; a null is
   * stored as is and later passed to the writer as null.
   */
  public GetPaymentGatewaySettingsQuery(String appId, String pageId, String pageName, String userId) {
    variables = new GetPaymentGatewaySettingsQuery.Variables(appId, pageId, pageName, userId);
  }

  @Override
  public String operationId() {
    // Returns the same fixed identifier on every call; it does not depend on the variables given
    // to the constructor.
    return "be72e32c1d85dc08857e2be5e412d5651e7d756631506263edd02aa8ec6a7bf8";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetPaymentGatewaySettingsQuery.Data wrapData(GetPaymentGatewaySettingsQuery.Data data) {
    return data;
  }

  @Override
  public GetPaymentGatewaySettingsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetPaymentGatewaySettingsQuery.Data> responseFieldMapper() {
    // A new mapper is built on each call; it holds only its nested mapper and keeps nothing from
    // earlier responses.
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
   * Fields start as null and build passes whatever has been set, so a field that was never set
   * becomes a null variable rather than an error.
   */
  public static final class Builder {
    private String appId;
    private String pageId;
    private String pageName;
    private String userId;

    Builder() {
    }

    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    public Builder pageId(String pageId) {
      this.pageId = pageId;
      return this;
    }

    public Builder pageName(String pageName) {
      this.pageName = pageName;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public GetPaymentGatewaySettingsQuery build() {
      return new GetPaymentGatewaySettingsQuery(appId, pageId, pageName, userId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String appId;
    private final String pageId;
    private final String pageName;
    private final String userId;
    /**
     * LinkedHashMap keeps insertion order, so valueMap lists appId, pageId, pageName, userId in
     * that order; transient leaves it out of Java serialization, where the four fields carry the
     * values.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String appId, String pageId, String pageName, String userId) {
      this.appId = appId;
      this.pageId = pageId;
      this.pageName = pageName;
      this.userId = userId;
      this.valueMap.put("appId", appId);
      this.valueMap.put("pageId", pageId);
      this.valueMap.put("pageName", pageName);
      this.valueMap.put("userId", userId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and put or remove on it throw UnsupportedOperationException,
      // so the variables cannot be changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each variable is written even when null, under the same name it has in the query text.
          writer.writeString("appId", appId);
          writer.writeString("pageId", pageId);
          writer.writeString("pageName", pageName);
          writer.writeString("userId", userId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry, the getPaymentGatewaySettings object; its fourth argument marks it optional, so
     * Data accepts a null result.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getPaymentGatewaySettings", "getPaymentGatewaySettings", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetPaymentGatewaySettings getPaymentGatewaySettings;

    public Data(GetPaymentGatewaySettings getPaymentGatewaySettings) {
      this.getPaymentGatewaySettings = getPaymentGatewaySettings;
    }

    public GetPaymentGatewaySettings getPaymentGatewaySettings() {
      return this.getPaymentGatewaySettings;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When no result object was read, null is written instead of calling marshaller on a
          // missing object.
          writer.writeObject($responseFields[0], getPaymentGatewaySettings != null ? getPaymentGatewaySettings.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetPaymentGatewaySettings.Mapper getPaymentGatewaySettingsFieldMapper = new GetPaymentGatewaySettings.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader for the nested object to this callback, which hands it to the
        // nested Mapper to build a GetPaymentGatewaySettings.
        final GetPaymentGatewaySettings getPaymentGatewaySettings = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetPaymentGatewaySettings>() {
          @Override
          public GetPaymentGatewaySettings read(ResponseReader reader) {
            return getPaymentGatewaySettingsFieldMapper.map(reader);
          }
        });
        return new Data(getPaymentGatewaySettings);
      }
    }
  }

  public static class GetPaymentGatewaySettings {
    /**
     * Index order is shared by marshaller and Mapper: 0 is __typename, 1 sResponseStatus, 2
     * default_gateway and 3 paymentDetails. Only __typename is marked non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sResponseStatus", "sResponseStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("default_gateway", "default_gateway", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("paymentDetails", "paymentDetails", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String sResponseStatus;
    final String default_gateway;
    final String paymentDetails;

    public GetPaymentGatewaySettings(String __typename, String sResponseStatus, String default_gateway, String paymentDetails) {
      // __typename is the one required field, and a reply without it makes checkNotNull throw a
      // NullPointerException with this message; the other three fields may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sResponseStatus = sResponseStatus;
      this.default_gateway = default_gateway;
      this.paymentDetails = paymentDetails;
    }

    public String sResponseStatus() {
      return this.sResponseStatus;
    }

    public String default_gateway() {
      return this.default_gateway;
    }

    public String paymentDetails() {
      return this.paymentDetails;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], sResponseStatus);
          writer.writeString($responseFields[2], default_gateway);
          writer.writeString($responseFields[3], paymentDetails);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<GetPaymentGatewaySettings> {
      @Override
      public GetPaymentGatewaySettings map(ResponseReader reader) {
        // Reads by the same indexes the marshaller writes, so both must change together if
        // $responseFields is reordered.
        final String __typename = reader.readString($responseFields[0]);
        final String sResponseStatus = reader.readString($responseFields[1]);
        final String default_gateway = reader.readString($responseFields[2]);
        final String paymentDetails = reader.readString($responseFields[3]);
        return new GetPaymentGatewaySettings(__typename, sResponseStatus, default_gateway, paymentDetails);
      }
    }
  }
}
