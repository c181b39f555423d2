/*
 * Builds the GraphQL query tpmakeDefaultCard for the Apollo client and maps its reply to Java
 * objects. The query needs seven non-null strings: six caller and device fields plus card_id.
 * These are checked at construction and held in Variables, whose marshaller writes them into the
 * request. Data.Mapper reads the optional tpmakeDefaultCard object through
 * TpmakeDefaultCard.Mapper, which yields __typename and three nullable strings. The marshallers
 * write the same structure back out, addressing fields through the shared $responseFields arrays.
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

public final class TpmakeDefaultCardQuery implements Query<TpmakeDefaultCardQuery.Data, TpmakeDefaultCardQuery.Data, TpmakeDefaultCardQuery.Variables> {
  /**
   * Declares seven required String variables, ending with $card_id, and requests four scalar
   * fields of tpmakeDefaultCard. Any variable renamed here must also be renamed in Variables.
   */
  public static final String OPERATION_DEFINITION = "query TpmakeDefaultCard($appId: String!, $device_id: String!, $device_token: String!, $device_type: String!, $session_token: String!, $language: String!, $card_id: String!) {\n"
      + "  tpmakeDefaultCard(appId: $appId, device_id: $device_id, device_token: $device_token, device_type: $device_type, session_token: $session_token, language: $language, card_id: $card_id) {\n"
      + "    __typename\n"
      + "    response_status\n"
      + "    response_msg\n"
      + "    response_data\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One instance serves all queries of this type, reporting the operation name used in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TpmakeDefaultCard";
    }
  };

  private final TpmakeDefaultCardQuery.Variables variables;

  /**
   * Each argument goes through checkNotNull in order, and the first null one aborts construction
   * with its name in the message. The check is only for null, so empty strings are accepted.
   */
  public TpmakeDefaultCardQuery(String appId, String device_id, String device_token, String device_type, String session_token, String language, String card_id) {
    Utils.checkNotNull(appId, "appId == null");
    Utils.checkNotNull(device_id, "device_id == null");
    Utils.checkNotNull(device_token, "device_token == null");
    Utils.checkNotNull(device_type, "device_type == null");
    Utils.checkNotNull(session_token, "session_token == null");
    Utils.checkNotNull(language, "language == null");
    Utils.checkNotNull(card_id, "card_id == null");
    variables = new TpmakeDefaultCardQuery.Variables(appId, device_id, device_token, device_type, session_token, language, card_id);
  }

  @Override
  public String operationId() {
    // A constant operation id that is independent of the argument values, so two queries with
    // different card_id values report the same id.
    return "096745d9d69f1681b54befb00e65ab225006d6e481bb4b4c50645d8c1e4a6c77";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public TpmakeDefaultCardQuery.Data wrapData(TpmakeDefaultCardQuery.Data data) {
    return data;
  }

  @Override
  public TpmakeDefaultCardQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TpmakeDefaultCardQuery.Data> responseFieldMapper() {
    // A new Data.Mapper on every call. Each one carries its own TpmakeDefaultCard.Mapper.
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
   * Stores values without checking them. The null check happens once, when build() calls the
   * constructor, so a missing card_id shows up only at build time.
   */
  public static final class Builder {
    private String appId;
    private String device_id;
    private String device_token;
    private String device_type;
    private String session_token;
    private String language;
    private String card_id;

    /**
     * Package-private; code elsewhere starts from TpmakeDefaultCardQuery.builder().
     */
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

    public Builder card_id(String card_id) {
      this.card_id = card_id;
      return this;
    }

    /**
     * Passes every stored value to the checking constructor. Any setter left uncalled leaves a
     * null behind, and that makes this call throw.
     */
    public TpmakeDefaultCardQuery build() {
      return new TpmakeDefaultCardQuery(appId, device_id, device_token, device_type, session_token, language, card_id);
    }
  }

  /**
   * Holds the seven arguments that the constructor has checked. It hands them to the client both
   * as a read-only map and as an input marshaller.
   */
  public static final class Variables extends Operation.Variables {
    private final String appId;
    private final String device_id;
    private final String device_token;
    private final String device_type;
    private final String session_token;
    private final String language;
    private final String card_id;
    /**
     * A LinkedHashMap keeps the keys in the order of the puts below, ending with card_id. Marking
     * the field transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Fills the final fields, which the marshaller reads, and then mirrors the same values into
     * valueMap. An argument added to one place must also be added to the other.
     */
    Variables(String appId, String device_id, String device_token, String device_type, String session_token, String language, String card_id) {
      this.appId = appId;
      this.device_id = device_id;
      this.device_token = device_token;
      this.device_type = device_type;
      this.session_token = session_token;
      this.language = language;
      this.card_id = card_id;
      this.valueMap.put("appId", appId);
      this.valueMap.put("device_id", device_id);
      this.valueMap.put("device_token", device_token);
      this.valueMap.put("device_type", device_type);
      this.valueMap.put("session_token", session_token);
      this.valueMap.put("language", language);
      this.valueMap.put("card_id", card_id);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view; callers cannot add, remove or replace variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes all seven values as strings, in the same order and under the same names as
          // valueMap and the declared $variables.
          writer.writeString("appId", appId);
          writer.writeString("device_id", device_id);
          writer.writeString("device_token", device_token);
          writer.writeString("device_type", device_type);
          writer.writeString("session_token", session_token);
          writer.writeString("language", language);
          writer.writeString("card_id", card_id);
        }
      };
    }
  }

  /**
   * The response root, holding the tpmakeDefaultCard object. That field is marked optional, so it
   * may be null.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("tpmakeDefaultCard", "tpmakeDefaultCard", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final TpmakeDefaultCard tpmakeDefaultCard;

    public Data(TpmakeDefaultCard tpmakeDefaultCard) {
      this.tpmakeDefaultCard = tpmakeDefaultCard;
    }

    public TpmakeDefaultCard tpmakeDefaultCard() {
      return this.tpmakeDefaultCard;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Guards against a null tpmakeDefaultCard by writing a null object rather than calling
          // its marshaller.
          writer.writeObject($responseFields[0], tpmakeDefaultCard != null ? tpmakeDefaultCard.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single nested mapper per Data.Mapper, used for every tpmakeDefaultCard object that this
       * mapper reads.
       */
      final TpmakeDefaultCard.Mapper tpmakeDefaultCardFieldMapper = new TpmakeDefaultCard.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls this callback with a reader positioned on the nested object. The
        // callback forwards to TpmakeDefaultCard.Mapper, and a null result is kept.
        final TpmakeDefaultCard tpmakeDefaultCard = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<TpmakeDefaultCard>() {
          @Override
          public TpmakeDefaultCard read(ResponseReader reader) {
            return tpmakeDefaultCardFieldMapper.map(reader);
          }
        });
        return new Data(tpmakeDefaultCard);
      }
    }
  }

  /**
   * One result of the call. __typename must be present; response_status, response_msg and
   * response_data may each be null and are kept as raw strings.
   */
  public static class TpmakeDefaultCard {
    /**
     * Positions 0 to 3 tie each entry to the reads in Mapper and the writes in the marshaller.
     * Changing the order would put values under the wrong names.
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

    public TpmakeDefaultCard(String __typename, String response_status, String response_msg, String response_data) {
      // Because checkNotNull returns its argument, this both checks __typename and stores it. A
      // reply without __typename cannot become an object of this class.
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

    /**
     * Writes the four values in the same positional order that Mapper reads, so the output has the
     * layout the mapper expects.
     */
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

    public static final class Mapper implements ResponseFieldMapper<TpmakeDefaultCard> {
      @Override
      public TpmakeDefaultCard map(ResponseReader reader) {
        // Each field is read by its position in $responseFields. Nulls in the three optional
        // fields pass through, but a null __typename makes the constructor below throw.
        final String __typename = reader.readString($responseFields[0]);
        final String response_status = reader.readString($responseFields[1]);
        final String response_msg = reader.readString($responseFields[2]);
        final String response_data = reader.readString($responseFields[3]);
        return new TpmakeDefaultCard(__typename, response_status, response_msg, response_data);
      }
    }
  }
}
