/*
 * Defines one GraphQL query that carries six required strings, four required coordinates held as
 * Double and one more required string. It reads back one optional object with a type name and
 * three nullable strings. The constructor and Builder.build both lead to the same eleven null
 * checks, after which the values are packed into Variables. The Apollo runtime takes the query
 * text, name and Variables from this object and writes the variables through Variables.marshaller.
 * It builds Data through Data.Mapper, which hands the nested object to TpfareCalculator.Mapper,
 * and the marshallers on Data and TpfareCalculator write fields back in the order the mappers read
 * them.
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

public final class TpfareCalculatorQuery implements Query<TpfareCalculatorQuery.Data, TpfareCalculatorQuery.Data, TpfareCalculatorQuery.Variables> {
  /**
   * The four coordinates are declared as GraphQL Float!, which this class carries as Java Double
   * and writes with writeDouble. All eleven variables carry !, which matches the eleven null
   * checks in the constructor.
   */
  public static final String OPERATION_DEFINITION = "query TpfareCalculator($appId: String!, $device_id: String!, $device_token: String!, $device_type: String!, $session_token: String!, $language: String!, $pick_latitude: Float!, $pick_longitude: Float!, $drop_latitude: Float!, $drop_longitude: Float!, $vehicle_type_city_id: String!) {\n"
      + "  tpfareCalculator(appId: $appId, device_id: $device_id, device_token: $device_token, device_type: $device_type, session_token: $session_token, language: $language, pick_latitude: $pick_latitude, pick_longitude: $pick_longitude, drop_latitude: $drop_latitude, drop_longitude: $drop_longitude, vehicle_type_city_id: $vehicle_type_city_id) {\n"
      + "    __typename\n"
      + "    response_status\n"
      + "    response_msg\n"
      + "    response_data\n"
      + "  }\n"
      + "}";

  /**
   * Holds the same string as OPERATION_DEFINITION and is what queryDocument returns, so the
   * document sent is this single operation with nothing appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance returned by name(); its string must equal the operation name inside
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TpfareCalculator";
    }
  };

  private final TpfareCalculatorQuery.Variables variables;

  /**
   * Boxed Double lets an unset coordinate arrive as null and be rejected here, while a value of
   * 0.0 is not null and passes. The checks run in parameter order: with every string set and
   * pick_latitude null, the message is "pick_latitude == null" even if the other coordinates are
   * null too.
   */
  public TpfareCalculatorQuery(String appId, String device_id, String device_token, String device_type, String session_token, String language, Double pick_latitude, Double pick_longitude, Double drop_latitude, Double drop_longitude, String vehicle_type_city_id) {
    Utils.checkNotNull(appId, "appId == null");
    Utils.checkNotNull(device_id, "device_id == null");
    Utils.checkNotNull(device_token, "device_token == null");
    Utils.checkNotNull(device_type, "device_type == null");
    Utils.checkNotNull(session_token, "session_token == null");
    Utils.checkNotNull(language, "language == null");
    Utils.checkNotNull(pick_latitude, "pick_latitude == null");
    Utils.checkNotNull(pick_longitude, "pick_longitude == null");
    Utils.checkNotNull(drop_latitude, "drop_latitude == null");
    Utils.checkNotNull(drop_longitude, "drop_longitude == null");
    Utils.checkNotNull(vehicle_type_city_id, "vehicle_type_city_id == null");
    variables = new TpfareCalculatorQuery.Variables(appId, device_id, device_token, device_type, session_token, language, pick_latitude, pick_longitude, drop_latitude, drop_longitude, vehicle_type_city_id);
  }

  @Override
  public String operationId() {
    // A fixed identifier string returned as is; it is not computed from the query text at run
    // time.
    return "70eaaf051ca8c863d5b366256b8466ba74cdca3ebba17141da33e25cd5b3fa4e";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public TpfareCalculatorQuery.Data wrapData(TpfareCalculatorQuery.Data data) {
    return data;
  }

  @Override
  public TpfareCalculatorQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TpfareCalculatorQuery.Data> responseFieldMapper() {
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
   * A mutable holder that makes no checks of its own; any field left unset stays null and makes
   * build() fail inside the constructor.
   */
  public static final class Builder {
    private String appId;
    private String device_id;
    private String device_token;
    private String device_type;
    private String session_token;
    private String language;
    /**
     * The coordinates start as null rather than 0.0, so a coordinate that is never set is caught
     * when build() runs.
     */
    private Double pick_latitude;
    private Double pick_longitude;
    private Double drop_latitude;
    private Double drop_longitude;
    private String vehicle_type_city_id;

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

    public Builder pick_latitude(Double pick_latitude) {
      this.pick_latitude = pick_latitude;
      return this;
    }

    public Builder pick_longitude(Double pick_longitude) {
      this.pick_longitude = pick_longitude;
      return this;
    }

    public Builder drop_latitude(Double drop_latitude) {
      this.drop_latitude = drop_latitude;
      return this;
    }

    public Builder drop_longitude(Double drop_longitude) {
      this.drop_longitude = drop_longitude;
      return this;
    }

    public Builder vehicle_type_city_id(String vehicle_type_city_id) {
      this.vehicle_type_city_id = vehicle_type_city_id;
      return this;
    }

    /**
     * Passes the eleven fields in the constructor's parameter order, where the string and
     * coordinate positions must line up exactly. A swap between two Double arguments would still
     * compile.
     */
    public TpfareCalculatorQuery build() {
      return new TpfareCalculatorQuery(appId, device_id, device_token, device_type, session_token, language, pick_latitude, pick_longitude, drop_latitude, drop_longitude, vehicle_type_city_id);
    }
  }

  /**
   * An immutable snapshot of the eleven arguments, exposed both as a name-to-value map and as a
   * marshaller that writes the same names.
   */
  public static final class Variables extends Operation.Variables {
    private final String appId;
    private final String device_id;
    private final String device_token;
    private final String device_type;
    private final String session_token;
    private final String language;
    private final Double pick_latitude;
    private final Double pick_longitude;
    private final Double drop_latitude;
    private final Double drop_longitude;
    private final String vehicle_type_city_id;
    /**
     * LinkedHashMap keeps insertion order, so valueMap lists the entries in the order they are put
     * below. The transient modifier keeps this map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String appId, String device_id, String device_token, String device_type, String session_token, String language, Double pick_latitude, Double pick_longitude, Double drop_latitude, Double drop_longitude, String vehicle_type_city_id) {
      this.appId = appId;
      this.device_id = device_id;
      this.device_token = device_token;
      this.device_type = device_type;
      this.session_token = session_token;
      this.language = language;
      this.pick_latitude = pick_latitude;
      this.pick_longitude = pick_longitude;
      this.drop_latitude = drop_latitude;
      this.drop_longitude = drop_longitude;
      this.vehicle_type_city_id = vehicle_type_city_id;
      this.valueMap.put("appId", appId);
      this.valueMap.put("device_id", device_id);
      this.valueMap.put("device_token", device_token);
      this.valueMap.put("device_type", device_type);
      this.valueMap.put("session_token", session_token);
      this.valueMap.put("language", language);
      this.valueMap.put("pick_latitude", pick_latitude);
      this.valueMap.put("pick_longitude", pick_longitude);
      this.valueMap.put("drop_latitude", drop_latitude);
      this.valueMap.put("drop_longitude", drop_longitude);
      this.valueMap.put("vehicle_type_city_id", vehicle_type_city_id);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or replace variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("appId", appId);
          writer.writeString("device_id", device_id);
          writer.writeString("device_token", device_token);
          writer.writeString("device_type", device_type);
          writer.writeString("session_token", session_token);
          writer.writeString("language", language);
          writer.writeDouble("pick_latitude", pick_latitude);
          writer.writeDouble("pick_longitude", pick_longitude);
          writer.writeDouble("drop_latitude", drop_latitude);
          writer.writeDouble("drop_longitude", drop_longitude);
          writer.writeString("vehicle_type_city_id", vehicle_type_city_id);
        }
      };
    }
  }

  /**
   * The top-level response holder. Its one field may be null because its ResponseField is marked
   * optional.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("tpfareCalculator", "tpfareCalculator", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final TpfareCalculator tpfareCalculator;

    public Data(TpfareCalculator tpfareCalculator) {
      this.tpfareCalculator = tpfareCalculator;
    }

    public TpfareCalculator tpfareCalculator() {
      return this.tpfareCalculator;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[0], tpfareCalculator != null ? tpfareCalculator.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final TpfareCalculator.Mapper tpfareCalculatorFieldMapper = new TpfareCalculator.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader scoped to the nested object to this callback, which reuses
        // the mapper created together with this Data.Mapper.
        final TpfareCalculator tpfareCalculator = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<TpfareCalculator>() {
          @Override
          public TpfareCalculator read(ResponseReader reader) {
            return tpfareCalculatorFieldMapper.map(reader);
          }
        });
        return new Data(tpfareCalculator);
      }
    }
  }

  /**
   * One result object in which __typename is required, while response_status, response_msg and
   * response_data are each nullable strings. The three response fields are read as strings, so any
   * structure inside response_data is left for the caller to interpret.
   */
  public static class TpfareCalculator {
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

    public TpfareCalculator(String __typename, String response_status, String response_msg, String response_data) {
      // Only __typename is checked, so a response that lacks it makes Mapper.map throw, while
      // absent response fields simply become null.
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
          // Indexes 0 to 3 follow the order of $responseFields, so reordering that array would
          // pair each value with the wrong field.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], response_status);
          writer.writeString($responseFields[2], response_msg);
          writer.writeString($responseFields[3], response_data);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<TpfareCalculator> {
      @Override
      public TpfareCalculator map(ResponseReader reader) {
        // Each read uses the same index as the matching write in marshaller, which keeps reading
        // and writing symmetric.
        final String __typename = reader.readString($responseFields[0]);
        final String response_status = reader.readString($responseFields[1]);
        final String response_msg = reader.readString($responseFields[2]);
        final String response_data = reader.readString($responseFields[3]);
        return new TpfareCalculator(__typename, response_status, response_msg, response_data);
      }
    }
  }
}
