/*
 * Sends a GraphQL query named TpSendRequest and reads back a status, a message and a data string.
 * The query carries session values, pick-up and drop-off coordinates and addresses, vehicle type
 * ids, and booking, payment and other details. Sixteen of its 24 variables are required and are
 * checked for null in the constructor; the other eight may be null. Variables stores them as typed
 * fields and as an ordered read-only map, and its marshaller writes each one with the writer
 * method for its GraphQL type. A reply goes through Data.Mapper, which reads one nullable object
 * and passes its four string fields to TpSendRequest.Mapper; the marshallers write them back in
 * the same order.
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

public final class TpSendRequestQuery implements Query<TpSendRequestQuery.Data, TpSendRequestQuery.Data, TpSendRequestQuery.Variables> {
  /**
   * The declared types set the Java types used throughout: String stays String, Float becomes
   * Double and Int becomes Integer. "!" marks the sixteen required variables, which must match the
   * constructor checks. Every variable name must match its Variables key letter for letter, or the
   * value is sent under a name the query does not declare.
   */
  public static final String OPERATION_DEFINITION = "query TpSendRequest($appId: String!, $device_id: String!, $device_token: String!, $device_type: String!, $session_token: String!, $language: String!, $pick_latitude: Float!, $pick_longitude: Float!, $pick_address: String!, $drop_latitude: Float!, $drop_longitude: Float!, $drop_address: String!, $vehicle_type_city_id: String!, $vehicle_type_id: String!, $extra_notes: String, $booking_type: Int!, $appointment_date: String, $appointment_timezone: String, $payment_type: String!, $isAutoPayment: Int, $delivery_desencription: String, $promocode_id: String, $distance: Float, $timet: Int) {\n"
      + "  tpSendRequest(appId: $appId, device_id: $device_id, device_token: $device_token, device_type: $device_type, session_token: $session_token, language: $language, pick_latitude: $pick_latitude, pick_longitude: $pick_longitude, pick_address: $pick_address, drop_latitude: $drop_latitude, drop_longitude: $drop_longitude, drop_address: $drop_address, vehicle_type_city_id: $vehicle_type_city_id, vehicle_type_id: $vehicle_type_id, extra_notes: $extra_notes, booking_type: $booking_type, appointment_date: $appointment_date, appointment_timezone: $appointment_timezone, payment_type: $payment_type, isAutoPayment: $isAutoPayment, delivery_desencription: $delivery_desencription, promocode_id: $promocode_id, distance: $distance, timet: $timet) {\n"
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
      return "TpSendRequest";
    }
  };

  private final TpSendRequestQuery.Variables variables;

  /**
   * The required checks run before Variables is built, in parameter order, and the first null
   * throws a NullPointerException naming that variable. extra_notes, appointment_date,
   * appointment_timezone, isAutoPayment, delivery_desencription, promocode_id, distance and timet
   * are not checked and may be null.
   */
  public TpSendRequestQuery(String appId, String device_id, String device_token, String device_type, String session_token, String language, Double pick_latitude, Double pick_longitude, String pick_address, Double drop_latitude, Double drop_longitude, String drop_address, String vehicle_type_city_id, String vehicle_type_id, String extra_notes, Integer booking_type, String appointment_date, String appointment_timezone, String payment_type, Integer isAutoPayment, String delivery_desencription, String promocode_id, Double distance, Integer timet) {
    Utils.checkNotNull(appId, "appId == null");
    Utils.checkNotNull(device_id, "device_id == null");
    Utils.checkNotNull(device_token, "device_token == null");
    Utils.checkNotNull(device_type, "device_type == null");
    Utils.checkNotNull(session_token, "session_token == null");
    Utils.checkNotNull(language, "language == null");
    // The coordinates are boxed Double values, so they can be null and need the same check as the
    // strings; a value of 0.0 is boxed to a non-null Double and passes.
    Utils.checkNotNull(pick_latitude, "pick_latitude == null");
    Utils.checkNotNull(pick_longitude, "pick_longitude == null");
    Utils.checkNotNull(pick_address, "pick_address == null");
    Utils.checkNotNull(drop_latitude, "drop_latitude == null");
    Utils.checkNotNull(drop_longitude, "drop_longitude == null");
    Utils.checkNotNull(drop_address, "drop_address == null");
    Utils.checkNotNull(vehicle_type_city_id, "vehicle_type_city_id == null");
    Utils.checkNotNull(vehicle_type_id, "vehicle_type_id == null");
    // booking_type is required while the appointment fields are not; nothing here links a
    // booking_type value to appointment_date or appointment_timezone being set.
    Utils.checkNotNull(booking_type, "booking_type == null");
    Utils.checkNotNull(payment_type, "payment_type == null");
    variables = new TpSendRequestQuery.Variables(appId, device_id, device_token, device_type, session_token, language, pick_latitude, pick_longitude, pick_address, drop_latitude, drop_longitude, drop_address, vehicle_type_city_id, vehicle_type_id, extra_notes, booking_type, appointment_date, appointment_timezone, payment_type, isAutoPayment, delivery_desencription, promocode_id, distance, timet);
  }

  @Override
  public String operationId() {
    // Returns the same fixed identifier for every instance, whatever the variables are.
    return "1ff79fca5132097be8e61fadd727ad022cd223820db488e82b41d83ac37b9c68";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public TpSendRequestQuery.Data wrapData(TpSendRequestQuery.Data data) {
    // The raw and the wrapped data share the Data type, so the data is returned unchanged.
    return data;
  }

  @Override
  public TpSendRequestQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TpSendRequestQuery.Data> responseFieldMapper() {
    // A fresh mapper is made per call and carries no state from earlier replies.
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
   * Builder mirrors all 24 parameters and checks none of them itself. Required values that were
   * never set stay null and only fail when build calls the checking constructor.
   */
  public static final class Builder {
    private String appId;
    private String device_id;
    private String device_token;
    private String device_type;
    private String session_token;
    private String language;
    private Double pick_latitude;
    private Double pick_longitude;
    private String pick_address;
    private Double drop_latitude;
    private Double drop_longitude;
    private String drop_address;
    private String vehicle_type_city_id;
    private String vehicle_type_id;
    private String extra_notes;
    private Integer booking_type;
    private String appointment_date;
    private String appointment_timezone;
    private String payment_type;
    private Integer isAutoPayment;
    private String delivery_desencription;
    private String promocode_id;
    private Double distance;
    private Integer timet;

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

    /**
     * Coordinates are held as Double to match GraphQL Float; for example, pick_latitude(12.5) is
     * later written with writeDouble as 12.5.
     */
    public Builder pick_latitude(Double pick_latitude) {
      this.pick_latitude = pick_latitude;
      return this;
    }

    public Builder pick_longitude(Double pick_longitude) {
      this.pick_longitude = pick_longitude;
      return this;
    }

    public Builder pick_address(String pick_address) {
      this.pick_address = pick_address;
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

    public Builder drop_address(String drop_address) {
      this.drop_address = drop_address;
      return this;
    }

    public Builder vehicle_type_city_id(String vehicle_type_city_id) {
      this.vehicle_type_city_id = vehicle_type_city_id;
      return this;
    }

    public Builder vehicle_type_id(String vehicle_type_id) {
      this.vehicle_type_id = vehicle_type_id;
      return this;
    }

    public Builder extra_notes(String extra_notes) {
      this.extra_notes = extra_notes;
      return this;
    }

    /**
     * booking_type is a boxed Integer, so forgetting this setter leaves it null and build fails
     * with "booking_type == null".
     */
    public Builder booking_type(Integer booking_type) {
      this.booking_type = booking_type;
      return this;
    }

    public Builder appointment_date(String appointment_date) {
      this.appointment_date = appointment_date;
      return this;
    }

    public Builder appointment_timezone(String appointment_timezone) {
      this.appointment_timezone = appointment_timezone;
      return this;
    }

    public Builder payment_type(String payment_type) {
      this.payment_type = payment_type;
      return this;
    }

    public Builder isAutoPayment(Integer isAutoPayment) {
      this.isAutoPayment = isAutoPayment;
      return this;
    }

    public Builder delivery_desencription(String delivery_desencription) {
      this.delivery_desencription = delivery_desencription;
      return this;
    }

    public Builder promocode_id(String promocode_id) {
      this.promocode_id = promocode_id;
      return this;
    }

    public Builder distance(Double distance) {
      this.distance = distance;
      return this;
    }

    public Builder timet(Integer timet) {
      this.timet = timet;
      return this;
    }

    public TpSendRequestQuery build() {
      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, such as pick_latitude and pick_longitude (both Double) or vehicle_type_city_id and
      // vehicle_type_id (both String), so a swap would still compile but send the values under the
      // wrong names.
      return new TpSendRequestQuery(appId, device_id, device_token, device_type, session_token, language, pick_latitude, pick_longitude, pick_address, drop_latitude, drop_longitude, drop_address, vehicle_type_city_id, vehicle_type_id, extra_notes, booking_type, appointment_date, appointment_timezone, payment_type, isAutoPayment, delivery_desencription, promocode_id, distance, timet);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String appId;
    private final String device_id;
    private final String device_token;
    private final String device_type;
    private final String session_token;
    private final String language;
    private final Double pick_latitude;
    private final Double pick_longitude;
    private final String pick_address;
    private final Double drop_latitude;
    private final Double drop_longitude;
    private final String drop_address;
    private final String vehicle_type_city_id;
    private final String vehicle_type_id;
    private final String extra_notes;
    private final Integer booking_type;
    private final String appointment_date;
    private final String appointment_timezone;
    private final String payment_type;
    private final Integer isAutoPayment;
    private final String delivery_desencription;
    private final String promocode_id;
    private final Double distance;
    private final Integer timet;
    /**
     * Insertion order gives the map the same 24-key order as the query's variable list, from appId
     * to timet; transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String appId, String device_id, String device_token, String device_type, String session_token, String language, Double pick_latitude, Double pick_longitude, String pick_address, Double drop_latitude, Double drop_longitude, String drop_address, String vehicle_type_city_id, String vehicle_type_id, String extra_notes, Integer booking_type, String appointment_date, String appointment_timezone, String payment_type, Integer isAutoPayment, String delivery_desencription, String promocode_id, Double distance, Integer timet) {
      this.appId = appId;
      this.device_id = device_id;
      this.device_token = device_token;
      this.device_type = device_type;
      this.session_token = session_token;
      this.language = language;
      this.pick_latitude = pick_latitude;
      this.pick_longitude = pick_longitude;
      this.pick_address = pick_address;
      this.drop_latitude = drop_latitude;
      this.drop_longitude = drop_longitude;
      this.drop_address = drop_address;
      this.vehicle_type_city_id = vehicle_type_city_id;
      this.vehicle_type_id = vehicle_type_id;
      this.extra_notes = extra_notes;
      this.booking_type = booking_type;
      this.appointment_date = appointment_date;
      this.appointment_timezone = appointment_timezone;
      this.payment_type = payment_type;
      this.isAutoPayment = isAutoPayment;
      this.delivery_desencription = delivery_desencription;
      this.promocode_id = promocode_id;
      this.distance = distance;
      this.timet = timet;
      this.valueMap.put("appId", appId);
      this.valueMap.put("device_id", device_id);
      this.valueMap.put("device_token", device_token);
      this.valueMap.put("device_type", device_type);
      this.valueMap.put("session_token", session_token);
      this.valueMap.put("language", language);
      // Boxed Double and Integer values go into the map as they are. The eight optional keys are
      // put even when their value is null, so the map always has 24 entries.
      this.valueMap.put("pick_latitude", pick_latitude);
      this.valueMap.put("pick_longitude", pick_longitude);
      this.valueMap.put("pick_address", pick_address);
      this.valueMap.put("drop_latitude", drop_latitude);
      this.valueMap.put("drop_longitude", drop_longitude);
      this.valueMap.put("drop_address", drop_address);
      this.valueMap.put("vehicle_type_city_id", vehicle_type_city_id);
      this.valueMap.put("vehicle_type_id", vehicle_type_id);
      this.valueMap.put("extra_notes", extra_notes);
      this.valueMap.put("booking_type", booking_type);
      this.valueMap.put("appointment_date", appointment_date);
      this.valueMap.put("appointment_timezone", appointment_timezone);
      this.valueMap.put("payment_type", payment_type);
      this.valueMap.put("isAutoPayment", isAutoPayment);
      this.valueMap.put("delivery_desencription", delivery_desencription);
      this.valueMap.put("promocode_id", promocode_id);
      this.valueMap.put("distance", distance);
      this.valueMap.put("timet", timet);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: put or remove on it throw UnsupportedOperationException, so the variables
      // stay as built.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each value goes through the writer method for its type: writeString for the sixteen
          // strings, writeDouble for the four coordinates and distance, and writeInt for
          // booking_type, isAutoPayment and timet.
          writer.writeString("appId", appId);
          writer.writeString("device_id", device_id);
          writer.writeString("device_token", device_token);
          writer.writeString("device_type", device_type);
          writer.writeString("session_token", session_token);
          writer.writeString("language", language);
          // For example, a pick_latitude of 12.5 is written as the number 12.5, not as a quoted
          // string, matching its Float type in the query.
          writer.writeDouble("pick_latitude", pick_latitude);
          writer.writeDouble("pick_longitude", pick_longitude);
          writer.writeString("pick_address", pick_address);
          writer.writeDouble("drop_latitude", drop_latitude);
          writer.writeDouble("drop_longitude", drop_longitude);
          writer.writeString("drop_address", drop_address);
          writer.writeString("vehicle_type_city_id", vehicle_type_city_id);
          writer.writeString("vehicle_type_id", vehicle_type_id);
          // extra_notes may be null here, and it is still passed to the writer under its name,
          // like the required values.
          writer.writeString("extra_notes", extra_notes);
          writer.writeInt("booking_type", booking_type);
          writer.writeString("appointment_date", appointment_date);
          writer.writeString("appointment_timezone", appointment_timezone);
          writer.writeString("payment_type", payment_type);
          // isAutoPayment is an optional Integer and goes to writeInt without a null check, as
          // timet does below.
          writer.writeInt("isAutoPayment", isAutoPayment);
          writer.writeString("delivery_desencription", delivery_desencription);
          writer.writeString("promocode_id", promocode_id);
          // distance is optional, so a null Double reaches writeDouble as is.
          writer.writeDouble("distance", distance);
          writer.writeInt("timet", timet);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The top-level field is marked optional, so Data may hold a null tpSendRequest.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("tpSendRequest", "tpSendRequest", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final TpSendRequest tpSendRequest;

    public Data(TpSendRequest tpSendRequest) {
      this.tpSendRequest = tpSendRequest;
    }

    public TpSendRequest tpSendRequest() {
      return this.tpSendRequest;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when no result was read, so marshaller is never called on a null object.
          writer.writeObject($responseFields[0], tpSendRequest != null ? tpSendRequest.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once for each Data.Mapper and reused each time the nested object is read.
       */
      final TpSendRequest.Mapper tpSendRequestFieldMapper = new TpSendRequest.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives this callback a reader for the nested object, and the callback hands it
        // to the nested Mapper to build a TpSendRequest.
        final TpSendRequest tpSendRequest = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<TpSendRequest>() {
          @Override
          public TpSendRequest read(ResponseReader reader) {
            return tpSendRequestFieldMapper.map(reader);
          }
        });
        return new Data(tpSendRequest);
      }
    }
  }

  public static class TpSendRequest {
    /**
     * Indexes are shared with marshaller and Mapper: 0 is __typename, 1 response_status, 2
     * response_msg and 3 response_data. Only __typename is marked non-optional.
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

    public TpSendRequest(String __typename, String response_status, String response_msg, String response_data) {
      // A reply missing __typename fails here with a NullPointerException; the three response
      // strings may be null.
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
          // Writes in index order 0 to 3, matching the order the Mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], response_status);
          writer.writeString($responseFields[2], response_msg);
          writer.writeString($responseFields[3], response_data);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<TpSendRequest> {
      @Override
      public TpSendRequest map(ResponseReader reader) {
        // Reads by the same indexes the marshaller writes, so reordering $responseFields requires
        // changing both together.
        final String __typename = reader.readString($responseFields[0]);
        final String response_status = reader.readString($responseFields[1]);
        final String response_msg = reader.readString($responseFields[2]);
        final String response_data = reader.readString($responseFields[3]);
        return new TpSendRequest(__typename, response_status, response_msg, response_data);
      }
    }
  }
}
