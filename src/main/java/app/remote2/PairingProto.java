/*
 * Defines the protobuf message types of a pairing exchange and reads and writes each one on the
 * wire by hand. At class load an embedded serialized schema becomes one file descriptor, nine
 * message descriptors are looked up by position, and each is paired with a reflection accessor
 * table. Bytes come in through each type's static PARSER, whose private stream constructor loops
 * over tags. They go out through writeTo, which skips fields still at their default value;
 * getSerializedSize and hashCode cache their results in inherited memo fields. Values are built
 * through a nested Builder whose buildPartial copies its fields into a fresh immutable instance,
 * and whose mergeFrom overwrites non-zero scalars while merging nested messages recursively.
 * Envelope sits at the top and holds a version, a status, a request-case number and up to seven
 * optional sub-messages built from the smaller types.
 */
package app.remote2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder whose static state is shared by every nested message and builder: one file
 * descriptor, nine message descriptors and nine accessor tables. Nested types reach that state
 * through their static getDescriptor methods and through internalGetFieldAccessorTable. Because
 * all of it is set up in static initialisers, touching any nested type first forces this class to
 * finish loading.
 */
public final class PairingProto {
    /**
     * Builds the file descriptor from the serialized schema, with an empty dependency array, so
     * the schema imports nothing. It must be initialised before anything else in this class,
     * because every later descriptor lookup goes through getDescriptor(). Java runs static field
     * initialisers and static blocks in textual order, so its position above the other fields is
     * what makes that work.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            new String[]{
                "\n\rpairing.proto\022\007pairing\"2\n\005Names\022\023\n\013cli" +
                "ent_name\030\002 \001(\t\022\024\n\014service_name\030\001 \001(\t\"\037\n\010" +
                "NamesAck\022\023\n\013server_name\030\001 \001(\t\"\337\001\n\010Encodi" +
                "ng\022$\n\004type\030\001 \001(\0162\026.pairing.Encoding.Type" +
                "\022\025\n\rsymbol_length\030\002 \001(\005\"\225\001\n\004Type\022\031\n\025ENCO" +
                "DING_TYPE_UNKNOWN\020\000\022\036\n\032ENCODING_TYPE_ALP" +
                "HANUMERIC\020\001\022\031\n\025ENCODING_TYPE_NUMERIC\020\002\022\035" +
                "\n\031ENCODING_TYPE_HEXADECIMAL\020\003\022\030\n\024ENCODIN" +
                "G_TYPE_QRCODE\020\004\"\216\001\n\014Capabilities\022*\n\017inpu" +
                "t_encodings\030\001 \003(\0132\021.pairing.Encoding\022+\n\020" +
                "output_encodings\030\002 \003(\0132\021.pairing.Encodin" +
                "g\022%\n\016preferred_role\030\003 \001(\0162\r.pairing.Role" +
                "\"T\n\tHandshake\022#\n\010encoding\030\001 \001(\0132\021.pairin" +
                "g.Encoding\022\"\n\013client_role\030\002 \001(\0162\r.pairin" +
                "g.Role\"\007\n\005Empty\"\030\n\006Secret\022\016\n\006secret\030\001 \001(" +
                "\014\"\033\n\tSecretAck\022\016\n\006secret\030\001 \001(\014\"\234\004\n\010Envel" +
                "ope\022\030\n\020protocol_version\030\001 \001(\r\022(\n\006status\030" +
                "\002 \001(\0162\030.pairing.Envelope.Status\022\024\n\014reque" +
                "st_case\030\003 \001(\r\022\'\n\017pairing_request\030\n \001(\0132\016" +
                ".pairing.Names\022.\n\023pairing_request_ack\030\013 " +
                "\001(\0132\021.pairing.NamesAck\022-\n\016pairing_option" +
                "\030\024 \001(\0132\025.pairing.Capabilities\0221\n\025pairing" +
                "_configuration\030\036 \001(\0132\022.pairing.Handshake" +
                "\0221\n\031pairing_configuration_ack\030\037 \001(\0132\016.pa" +
                "iring.Empty\022\'\n\016pairing_secret\030( \001(\0132\017.pa" +
                "iring.Secret\022.\n\022pairing_secret_ack\030) \001(\013" +
                "2\022.pairing.SecretAck\"o\n\006Status\022\013\n\007UNKNOW" +
                "N\020\000\022\016\n\tSTATUS_OK\020\310\001\022\021\n\014STATUS_ERROR\020\220\003\022\035" +
                "\n\030STATUS_BAD_CONFIGURATION\020\221\003\022\026\n\021STATUS_" +
                "BAD_SECRET\020\222\003*H\n\004Role\022\025\n\021ROLE_TYPE_UNKNO" +
                "WN\020\000\022\023\n\017ROLE_TYPE_INPUT\020\001\022\024\n\020ROLE_TYPE_O" +
                "UTPUT\020\002B\033\n\013app.remote2B\014PairingProtob\006pr" +
                "oto3"
            },
            new Descriptors.FileDescriptor[0]);
    /**
     * Looked up in a field initialiser rather than in the static block. This is correct only
     * because the descriptor field above is already assigned by the time this line runs. The index
     * passed to get(n) here and below must match the position of each message type in the schema,
     * so reordering messages in the schema would silently attach the wrong descriptor to a class.
     */
    private static final Descriptors.Descriptor namesDescriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable namesAccessorTable;
    private static final Descriptors.Descriptor namesAckDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable namesAckAccessorTable;
    private static final Descriptors.Descriptor encodingDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable encodingAccessorTable;
    private static final Descriptors.Descriptor capabilitiesDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable capabilitiesAccessorTable;
    private static final Descriptors.Descriptor handshakeDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable handshakeAccessorTable;
    private static final Descriptors.Descriptor emptyDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable emptyAccessorTable;
    private static final Descriptors.Descriptor secretDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable secretAccessorTable;
    private static final Descriptors.Descriptor secretAckDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable secretAckAccessorTable;
    private static final Descriptors.Descriptor envelopeDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable envelopeAccessorTable;

    static {
        // Each accessor table takes the message descriptor plus the CamelCase property names of
        // its fields, in the schema's field order. The library later uses these names to find
        // getX/setX-style methods by reflection. A name that does not match the fields' order or
        // the method names breaks reflective access such as getField or setField, but not the
        // hand-written accessors.
        String[] namesFields = {"ClientName", "ServiceName"};
        namesAccessorTable = new GeneratedMessageV3.FieldAccessorTable(namesDescriptor, namesFields);
        namesAckDescriptor = getDescriptor().getMessageTypes().get(1);
        String[] namesAckFields = {"ServerName"};
        namesAckAccessorTable = new GeneratedMessageV3.FieldAccessorTable(namesAckDescriptor, namesAckFields);
        encodingDescriptor = getDescriptor().getMessageTypes().get(2);
        String[] encodingFields = {"Type", "SymbolLength"};
        encodingAccessorTable = new GeneratedMessageV3.FieldAccessorTable(encodingDescriptor, encodingFields);
        capabilitiesDescriptor = getDescriptor().getMessageTypes().get(3);
        String[] capabilitiesFields = {"InputEncodings", "OutputEncodings", "PreferredRole"};
        capabilitiesAccessorTable = new GeneratedMessageV3.FieldAccessorTable(capabilitiesDescriptor, capabilitiesFields);
        handshakeDescriptor = getDescriptor().getMessageTypes().get(4);
        String[] handshakeFields = {"Encoding", "ClientRole"};
        handshakeAccessorTable = new GeneratedMessageV3.FieldAccessorTable(handshakeDescriptor, handshakeFields);
        emptyDescriptor = getDescriptor().getMessageTypes().get(5);
        // Empty has no fields, so its accessor table gets a zero-length name array and reflection
        // can only reach unknown fields.
        String[] emptyFields = new String[0];
        emptyAccessorTable = new GeneratedMessageV3.FieldAccessorTable(emptyDescriptor, emptyFields);
        secretDescriptor = getDescriptor().getMessageTypes().get(6);
        String[] secretFields = {"Secret"};
        secretAccessorTable = new GeneratedMessageV3.FieldAccessorTable(secretDescriptor, secretFields);
        secretAckDescriptor = getDescriptor().getMessageTypes().get(7);
        String[] secretAckFields = {"Secret"};
        secretAckAccessorTable = new GeneratedMessageV3.FieldAccessorTable(secretAckDescriptor, secretAckFields);
        envelopeDescriptor = getDescriptor().getMessageTypes().get(8);
        // Ten property names for Envelope's ten fields: three scalars followed by seven
        // sub-messages. Their order must follow the schema's field order, not the numeric field
        // numbers.
        String[] envelopeFields = {"ProtocolVersion", "Status", "RequestCase", "PairingRequest", "PairingRequestAck",
                "PairingOption", "PairingConfiguration", "PairingConfigurationAck", "PairingSecret", "PairingSecretAck"};
        envelopeAccessorTable = new GeneratedMessageV3.FieldAccessorTable(envelopeDescriptor, envelopeFields);
    }

    /**
     * Returns the shared file descriptor. It is also used inside the static block itself, which is
     * why the descriptor field has to be assigned first.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Top-level message of the exchange. It carries protocolVersion (field 1), status (field 2),
     * requestCase (field 3) and seven optional sub-messages at fields 10, 11, 20, 30, 31, 40 and
     * 41. Nothing here limits how many sub-messages are set at once: each non-null one is written,
     * compared and hashed independently, and requestCase_ is never checked against them.
     */
    public static final class Envelope extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Shared all-default instance: scalars zero, sub-messages null, no unknown fields. Several
         * paths compare against it by identity. toBuilder returns a fresh builder for it without
         * merging, and Builder.mergeFrom returns early when handed it.
         */
        private static final Envelope DEFAULT_INSTANCE = new Envelope();
        /**
         * Parser for Envelope. Every parse path ends in the private stream constructor, so tag
         * handling lives in one place. It is also what parseFrom and
         * Builder.mergeFrom(CodedInputStream) use.
         */
        private static final Parser<Envelope> PARSER = new AbstractParser<Envelope>() {
            @Override
            public Envelope parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Envelope(input, extensionRegistry);
            }
        };
        /**
         * Caches isInitialized: -1 means not yet computed and 1 means computed as true. It is per
         * instance and not final because the first call fills it in.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Raw enum number, not a Status. A number that Status does not list is kept as is and
         * still round-trips through writeTo. getStatus only maps it to UNRECOGNIZED when asked.
         */
        private int status_;
        private SecretAck pairingSecretAck_;
        private Secret pairingSecret_;
        private Empty pairingConfigurationAck_;
        private Handshake pairingConfiguration_;
        private Capabilities pairingOption_;
        private NamesAck pairingRequestAck_;
        private Names pairingRequest_;
        /**
         * Plain unsigned 32-bit number written as field 3. This class gives it no meaning and does
         * not relate it to which sub-messages are present.
         */
        private int requestCase_;
        /**
         * Unsigned 32-bit on the wire but held in a Java int. A wire value of 4294967295 therefore
         * reads back as -1, and values above 2147483647 appear negative here while still
         * re-encoding to the same bytes.
         */
        private int protocolVersion_;

        /**
         * Shared empty Envelope. Callers may compare against it, but should not expect parsed
         * messages to be this same object even when all their fields are defaults.
         */
        public static Envelope getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Static access to the Envelope descriptor held by the outer class; hashCode uses it as
         * the seed of its mix.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return PairingProto.envelopeDescriptor;
        }

        /**
         * Goes through DEFAULT_INSTANCE.toBuilder(), which for the default instance is just new
         * Builder(), so a new builder starts with every field at its default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Parses a whole byte array through PARSER. Malformed bytes raise
         * InvalidProtocolBufferException. A zero-length array reads tag 0 at once and yields an
         * Envelope whose fields are all defaults.
         */
        public static Envelope parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Instance-side access to the shared default, used by the library when it needs a
         * prototype of this type.
         */
        @Override
        public Envelope getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Never returns null. An absent configuration comes back as Handshake's default instance,
         * so callers must use hasPairingConfiguration to tell "absent" from "present but empty".
         * The same pattern holds for the six getters below.
         */
        public Handshake getPairingConfiguration() {
            Handshake pairingConfiguration = this.pairingConfiguration_;
            return pairingConfiguration == null ? Handshake.getDefaultInstance() : pairingConfiguration;
        }

        /**
         * An absent acknowledgement comes back as Empty's default instance. Because Empty has no
         * fields, presence is the only information it carries, so hasPairingConfigurationAck is
         * the meaningful check.
         */
        public Empty getPairingConfigurationAck() {
            Empty pairingConfigurationAck = this.pairingConfigurationAck_;
            return pairingConfigurationAck == null ? Empty.getDefaultInstance() : pairingConfigurationAck;
        }

        /**
         * Returns the stored Capabilities, or Capabilities' default instance (both lists empty,
         * role 0) when the field was never set or parsed.
         */
        public Capabilities getPairingOption() {
            Capabilities pairingOption = this.pairingOption_;
            return pairingOption == null ? Capabilities.getDefaultInstance() : pairingOption;
        }

        /**
         * Reads the field once into a local, so the null check and the return see the same
         * reference. The pattern is repeated in each sub-message getter.
         */
        public Names getPairingRequest() {
            Names pairingRequest = pairingRequest_;
            return pairingRequest == null ? Names.getDefaultInstance() : pairingRequest;
        }

        /**
         * Falls back to NamesAck's default instance, whose server name is the empty string, when
         * no acknowledgement is stored.
         */
        public NamesAck getPairingRequestAck() {
            NamesAck pairingRequestAck = this.pairingRequestAck_;
            return pairingRequestAck == null ? NamesAck.getDefaultInstance() : pairingRequestAck;
        }

        /**
         * Falls back to Secret's default instance, whose bytes are empty, when field 40 was
         * absent.
         */
        public Secret getPairingSecret() {
            Secret pairingSecret = this.pairingSecret_;
            return pairingSecret == null ? Secret.getDefaultInstance() : pairingSecret;
        }

        /**
         * Falls back to SecretAck's default instance when field 41 was absent; a present
         * acknowledgement may still hold an empty byte string.
         */
        public SecretAck getPairingSecretAck() {
            SecretAck pairingSecretAck = this.pairingSecretAck_;
            return pairingSecretAck == null ? SecretAck.getDefaultInstance() : pairingSecretAck;
        }

        /**
         * Returns the raw int. See the field note above for how large unsigned values appear.
         */
        public int getProtocolVersion() {
            return protocolVersion_;
        }

        /**
         * Returns the stored number unchanged, zero when field 3 was absent from the input or
         * never set.
         */
        public int getRequestCase() {
            return requestCase_;
        }

        /**
         * Maps the raw number to the enum through the deprecated valueOf, which is just forNumber.
         * For example, status_ 402 gives STATUS_BAD_SECRET, 0 gives UNKNOWN, and 201 gives null
         * from forNumber, which this method turns into UNRECOGNIZED, so the result is never null.
         */
        public Status getStatus() {
            Status status = Status.valueOf(status_);
            return status == null ? Status.UNRECOGNIZED : status;
        }

        /**
         * Raw status number, including values Status does not list. Use it together with
         * Builder.setStatusValue to carry an unlisted status through unchanged.
         */
        public int getStatusValue() {
            return status_;
        }

        /**
         * Presence is tracked only by null-ness of the field. A sub-message that was present on
         * the wire with zero bytes of content still counts as present.
         */
        public boolean hasPairingConfiguration() {
            return pairingConfiguration_ != null;
        }

        public boolean hasPairingConfigurationAck() {
            return pairingConfigurationAck_ != null;
        }

        public boolean hasPairingOption() {
            return pairingOption_ != null;
        }

        public boolean hasPairingRequest() {
            return pairingRequest_ != null;
        }

        public boolean hasPairingRequestAck() {
            return pairingRequestAck_ != null;
        }

        public boolean hasPairingSecret() {
            return pairingSecret_ != null;
        }

        public boolean hasPairingSecretAck() {
            return pairingSecretAck_ != null;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Lazily completes the shared accessor table with reflective accessors for Envelope
            // and its Builder. The call is idempotent, so every reflective access can go through
            // it.
            return PairingProto.envelopeAccessorTable.ensureFieldAccessorsInitialized(Envelope.class, Builder.class);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Used by the library when this message is edited as a child of another builder; the
         * parent is passed so changes can be reported upward.
         */
        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Compares the three scalars first, then for each sub-message checks presence before
         * content. An absent field and a present empty one therefore differ. Status is compared as
         * raw ints, so two different unlisted numbers are unequal even though both read as
         * UNRECOGNIZED. A non-Envelope argument is handed to the superclass comparison.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Envelope)) {
                return super.equals(obj);
            }
            Envelope other = (Envelope) obj;
            if (getProtocolVersion() != other.getProtocolVersion()) {
                return false;
            }
            if (status_ != other.status_) {
                return false;
            }
            if (getRequestCase() != other.getRequestCase()) {
                return false;
            }
            if (hasPairingRequest() != other.hasPairingRequest()) {
                return false;
            }
            if (hasPairingRequest() && !getPairingRequest().equals(other.getPairingRequest())) {
                return false;
            }
            if (hasPairingRequestAck() != other.hasPairingRequestAck()) {
                return false;
            }
            if (hasPairingRequestAck() && !getPairingRequestAck().equals(other.getPairingRequestAck())) {
                return false;
            }
            if (hasPairingOption() != other.hasPairingOption()) {
                return false;
            }
            if (hasPairingOption() && !getPairingOption().equals(other.getPairingOption())) {
                return false;
            }
            if (hasPairingConfiguration() != other.hasPairingConfiguration()) {
                return false;
            }
            if (hasPairingConfiguration() && !getPairingConfiguration().equals(other.getPairingConfiguration())) {
                return false;
            }
            if (hasPairingConfigurationAck() != other.hasPairingConfigurationAck()) {
                return false;
            }
            if (hasPairingConfigurationAck() && !getPairingConfigurationAck().equals(other.getPairingConfigurationAck())) {
                return false;
            }
            if (hasPairingSecret() != other.hasPairingSecret()) {
                return false;
            }
            if (hasPairingSecret() && !getPairingSecret().equals(other.getPairingSecret())) {
                return false;
            }
            if (hasPairingSecretAck() != other.hasPairingSecretAck()) {
                return false;
            }
            if (hasPairingSecretAck() && !getPairingSecretAck().equals(other.getPairingSecretAck())) {
                return false;
            }
            // Unknown fields take part in equality. An Envelope parsed from bytes that held extra
            // field numbers is not equal to one built with the same known fields only.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * There are no required fields, so the first call stores 1 and every later call returns
         * true from the cache. This is why build() never throws for missing fields here.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder toBuilder() {
            // Avoids a pointless merge for the default instance. Any other instance is copied
            // field by field through Builder.mergeFrom, so the new builder starts with this
            // message's values and unknown fields.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Writes fields in ascending field number (1, 2, 3, 10, 11, 20, 30, 31, 40, 41), then the
         * unknown fields. Each field is skipped when at its default: zero scalars, status UNKNOWN,
         * null sub-messages. getSerializedSize applies the same conditions. If the two disagree,
         * the length prefix an enclosing message writes for this one is wrong.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int protocolVersion = this.protocolVersion_;
            if (protocolVersion != 0) {
                output.writeUInt32(1, protocolVersion);
            }
            // UNKNOWN's number is 0, so this is the proto3 rule of not writing a zero enum. An
            // unlisted raw value such as 201 is still written.
            if (status_ != Status.UNKNOWN.getNumber()) {
                output.writeEnum(2, status_);
            }
            int requestCase = requestCase_;
            if (requestCase != 0) {
                output.writeUInt32(3, requestCase);
            }
            if (pairingRequest_ != null) {
                // writeMessage emits the tag, a length prefix taken from the sub-message's
                // getSerializedSize, and then the sub-message bytes. That is why a cached size
                // must match what the sub-message's writeTo produces.
                output.writeMessage(10, getPairingRequest());
            }
            if (pairingRequestAck_ != null) {
                output.writeMessage(11, getPairingRequestAck());
            }
            if (pairingOption_ != null) {
                output.writeMessage(20, getPairingOption());
            }
            if (pairingConfiguration_ != null) {
                output.writeMessage(30, getPairingConfiguration());
            }
            if (pairingConfigurationAck_ != null) {
                output.writeMessage(31, getPairingConfigurationAck());
            }
            if (pairingSecret_ != null) {
                output.writeMessage(40, getPairingSecret());
            }
            if (pairingSecretAck_ != null) {
                output.writeMessage(41, getPairingSecretAck());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Memoized in an inherited field where 0 means not computed yet, so a message whose hash
         * really is 0 recomputes it on each call. Each field is folded in as (h*37 +
         * fieldNumber)*53 + value, and unknown fields are folded in last with *29. For example,
         * protocolVersion 1 contributes (h*37 + 1)*53 + 1.
         */
        @Override
        public int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // The three scalars are mixed in even when zero, while each sub-message is mixed in
            // only when present. That matches equals, which also treats presence as significant
            // for sub-messages.
            int result = ((((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getProtocolVersion()) * 37 + 2) * 53
                    + status_) * 37 + 3) * 53 + getRequestCase();
            if (hasPairingRequest()) {
                result = (result * 37 + 10) * 53 + getPairingRequest().hashCode();
            }
            if (hasPairingRequestAck()) {
                result = (result * 37 + 11) * 53 + getPairingRequestAck().hashCode();
            }
            if (hasPairingOption()) {
                result = (result * 37 + 20) * 53 + getPairingOption().hashCode();
            }
            if (hasPairingConfiguration()) {
                result = (result * 37 + 30) * 53 + getPairingConfiguration().hashCode();
            }
            if (hasPairingConfigurationAck()) {
                result = (result * 37 + 31) * 53 + getPairingConfigurationAck().hashCode();
            }
            if (hasPairingSecret()) {
                result = (result * 37 + 40) * 53 + getPairingSecret().hashCode();
            }
            // The last sub-message is folded inline. The conditional yields either the result with
            // field 41 mixed in or the result unchanged before unknown fields are added, and the
            // whole value is stored into the memo in the same expression.
            return memoizedHashCode = (hasPairingSecretAck() ? (result * 37 + 41) * 53 + getPairingSecretAck().hashCode() : result)
                    * 29 + unknownFields.hashCode();
        }

        /**
         * Cached in an inherited field with -1 as "not computed". Messages are immutable once
         * built, so one computation serves all later writes. Worked sizes: protocolVersion 1 costs
         * 1 tag byte plus 1 varint byte = 2; status 200 costs 1 tag byte plus 2 varint bytes (200
         * is at least 128) = 3.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            int protocolVersion = this.protocolVersion_;
            if (protocolVersion != 0) {
                size += CodedOutputStream.computeUInt32Size(1, protocolVersion);
            }
            if (status_ != Status.UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, status_);
            }
            int requestCase = requestCase_;
            if (requestCase != 0) {
                size += CodedOutputStream.computeUInt32Size(3, requestCase);
            }
            // Field 10's tag, 82, fits in one varint byte. Fields 20 and above have tags of 160 or
            // more and need two tag bytes, and computeMessageSize accounts for that.
            if (pairingRequest_ != null) {
                size += CodedOutputStream.computeMessageSize(10, getPairingRequest());
            }
            if (pairingRequestAck_ != null) {
                size += CodedOutputStream.computeMessageSize(11, getPairingRequestAck());
            }
            if (pairingOption_ != null) {
                size += CodedOutputStream.computeMessageSize(20, getPairingOption());
            }
            if (pairingConfiguration_ != null) {
                size += CodedOutputStream.computeMessageSize(30, getPairingConfiguration());
            }
            if (pairingConfigurationAck_ != null) {
                size += CodedOutputStream.computeMessageSize(31, getPairingConfigurationAck());
            }
            if (pairingSecret_ != null) {
                size += CodedOutputStream.computeMessageSize(40, getPairingSecret());
            }
            if (pairingSecretAck_ != null) {
                size += CodedOutputStream.computeMessageSize(41, getPairingSecretAck());
            }
            // Unknown fields are written back verbatim by writeTo, so their encoded size is added
            // here as well.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Lets the library create a blank instance reflectively. The unused parameter only selects
         * this overload.
         */
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Envelope();
        }

        /**
         * Instance-side access to PARSER, which the library uses when it parses this type as a
         * nested or repeated field.
         */
        @Override
        public Parser<Envelope> getParserForType() {
            return PARSER;
        }

        /**
         * Builder path: the superclass constructor takes the builder's unknown fields.
         * buildPartial then copies each known field in by hand.
         */
        private Envelope(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Only status_ is set explicitly. The other ints start at 0 and the sub-message references
         * at null, which are the values that count as defaults everywhere else in this class.
         */
        private Envelope() {
            status_ = 0;
        }

        /**
         * Reads one Envelope from the stream. Each tag is fieldNumber << 3 | wireType, so 8, 16
         * and 24 are fields 1 to 3 as varints, and 82, 90, 162, 242, 250, 322 and 330 are fields
         * 10, 11, 20, 30, 31, 40 and 41 as length-delimited records. Tag 0 means the input is
         * exhausted.
         */
        private Envelope(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // The registry is rejected before any byte is read, so a null registry fails even for
            // empty input.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            protocolVersion_ = input.readUInt32();
                            break;
                        case 16:
                            // readEnum returns the raw number without checking it against Status,
                            // which keeps unlisted values for round-tripping.
                            status_ = input.readEnum();
                            break;
                        case 24:
                            requestCase_ = input.readUInt32();
                            break;
                        // Follows the protobuf rule for a sub-message that appears more than once:
                        // the new occurrence is merged into the earlier one instead of replacing
                        // it. For example, a first Names record carrying only a client name
                        // followed by a second carrying only a service name leaves both names set.
                        case 82: {
                            Names.Builder subBuilder = null;
                            if (pairingRequest_ != null) {
                                subBuilder = pairingRequest_.toBuilder();
                            }
                            pairingRequest_ = input.readMessage(Names.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pairingRequest_);
                                pairingRequest_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 90: {
                            NamesAck.Builder subBuilder = null;
                            if (pairingRequestAck_ != null) {
                                subBuilder = pairingRequestAck_.toBuilder();
                            }
                            pairingRequestAck_ = input.readMessage(NamesAck.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pairingRequestAck_);
                                pairingRequestAck_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 162: {
                            Capabilities.Builder subBuilder = null;
                            if (pairingOption_ != null) {
                                subBuilder = pairingOption_.toBuilder();
                            }
                            pairingOption_ = input.readMessage(Capabilities.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pairingOption_);
                                pairingOption_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 242: {
                            Handshake.Builder subBuilder = null;
                            if (pairingConfiguration_ != null) {
                                subBuilder = pairingConfiguration_.toBuilder();
                            }
                            pairingConfiguration_ = input.readMessage(Handshake.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pairingConfiguration_);
                                pairingConfiguration_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 250: {
                            Empty.Builder subBuilder = null;
                            if (pairingConfigurationAck_ != null) {
                                subBuilder = pairingConfigurationAck_.toBuilder();
                            }
                            pairingConfigurationAck_ = input.readMessage(Empty.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pairingConfigurationAck_);
                                pairingConfigurationAck_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 322: {
                            Secret.Builder subBuilder = null;
                            if (pairingSecret_ != null) {
                                subBuilder = pairingSecret_.toBuilder();
                            }
                            pairingSecret_ = input.readMessage(Secret.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pairingSecret_);
                                pairingSecret_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 330: {
                            SecretAck.Builder subBuilder = null;
                            if (pairingSecretAck_ != null) {
                                subBuilder = pairingSecretAck_.toBuilder();
                            }
                            pairingSecretAck_ = input.readMessage(SecretAck.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pairingSecretAck_);
                                pairingSecretAck_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        // Any other tag, including field numbers this class does not know, is kept
                        // in the unknown-field set. parseUnknownField returns false for an
                        // end-group tag, which also ends the loop.
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far to the exception.
                // Builder.mergeFrom(CodedInputStream) can then recover and merge them before
                // rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps plain I/O failures so callers only ever see InvalidProtocolBufferException
                // from this constructor, again with the partial message attached.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even an unfinished message handed out
                // through an exception has its unknown fields built and its extensions frozen.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Mutable counterpart of Envelope. Each sub-message has two slots, a plain reference and a
         * SingleFieldBuilderV3. Whenever the field builder is non-null it holds the value and the
         * plain reference is ignored; every setter, merger and buildPartial checks the builder
         * first.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int requestCase_;
            private Names pairingRequest_;
            private SingleFieldBuilderV3<Names, Names.Builder, MessageOrBuilder> pairingRequestBuilder_;
            private NamesAck pairingRequestAck_;
            private SingleFieldBuilderV3<NamesAck, NamesAck.Builder, MessageOrBuilder> pairingRequestAckBuilder_;
            private Capabilities pairingOption_;
            private SingleFieldBuilderV3<Capabilities, Capabilities.Builder, MessageOrBuilder> pairingOptionBuilder_;
            private Handshake pairingConfiguration_;
            private SingleFieldBuilderV3<Handshake, Handshake.Builder, MessageOrBuilder> pairingConfigurationBuilder_;
            private Empty pairingConfigurationAck_;
            private SingleFieldBuilderV3<Empty, Empty.Builder, MessageOrBuilder> pairingConfigurationAckBuilder_;
            private Secret pairingSecret_;
            private SingleFieldBuilderV3<Secret, Secret.Builder, MessageOrBuilder> pairingSecretBuilder_;
            private SecretAck pairingSecretAck_;
            private SingleFieldBuilderV3<SecretAck, SecretAck.Builder, MessageOrBuilder> pairingSecretAckBuilder_;
            private int protocolVersion_;
            /**
             * Starts at UNKNOWN's number so a fresh builder produces a message whose status is not
             * written.
             */
            private int status_ = 0;

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // no field builders are created eagerly
                }
            }

            /**
             * Proto3 merge. Non-zero scalars in other overwrite this builder's values, present
             * sub-messages are merged recursively, and unknown fields are combined. Example: this
             * builder holds version 2; merging other with version 0 keeps 2, merging other with
             * version 3 gives 3. A merge can therefore never reset a field to zero.
             */
            public Builder mergeFrom(Envelope other) {
                if (other == Envelope.getDefaultInstance()) {
                    return this;
                }
                if (other.getProtocolVersion() != 0) {
                    setProtocolVersion(other.getProtocolVersion());
                }
                // Compares and copies the raw number through setStatusValue, not setStatus. An
                // unlisted status is carried over without tripping the exception getNumber raises
                // for UNRECOGNIZED.
                if (other.status_ != 0) {
                    setStatusValue(other.getStatusValue());
                }
                if (other.getRequestCase() != 0) {
                    setRequestCase(other.getRequestCase());
                }
                if (other.hasPairingRequest()) {
                    mergePairingRequest(other.getPairingRequest());
                }
                if (other.hasPairingRequestAck()) {
                    mergePairingRequestAck(other.getPairingRequestAck());
                }
                if (other.hasPairingOption()) {
                    mergePairingOption(other.getPairingOption());
                }
                if (other.hasPairingConfiguration()) {
                    mergePairingConfiguration(other.getPairingConfiguration());
                }
                if (other.hasPairingConfigurationAck()) {
                    mergePairingConfigurationAck(other.getPairingConfigurationAck());
                }
                if (other.hasPairingSecret()) {
                    mergePairingSecret(other.getPairingSecret());
                }
                if (other.hasPairingSecretAck()) {
                    mergePairingSecretAck(other.getPairingSecretAck());
                }
                // Combines other's unknown fields with this builder's. onChanged then tells any
                // parent builder that this one was modified.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * When nothing is stored yet the given Handshake is kept by reference. Otherwise a
             * combined copy is built from the current value and the argument, so the stored
             * message is never mutated in place. When a field builder exists, the merge is handed
             * to it instead.
             */
            public Builder mergePairingConfiguration(Handshake value) {
                SingleFieldBuilderV3<Handshake, Handshake.Builder, MessageOrBuilder> pairingConfigurationBuilder = this.pairingConfigurationBuilder_;
                if (pairingConfigurationBuilder == null) {
                    Handshake pairingConfiguration = this.pairingConfiguration_;
                    if (pairingConfiguration != null) {
                        this.pairingConfiguration_ = Handshake.newBuilder(pairingConfiguration).mergeFrom(value).buildPartial();
                    } else {
                        this.pairingConfiguration_ = value;
                    }
                    onChanged();
                } else {
                    pairingConfigurationBuilder.mergeFrom(value);
                }
                return this;
            }

            /**
             * Merging two Empty messages can only combine their unknown fields, since Empty has no
             * known fields. The same current-or-replace logic as the other mergers still applies.
             */
            public Builder mergePairingConfigurationAck(Empty value) {
                SingleFieldBuilderV3<Empty, Empty.Builder, MessageOrBuilder> pairingConfigurationAckBuilder = this.pairingConfigurationAckBuilder_;
                if (pairingConfigurationAckBuilder == null) {
                    Empty pairingConfigurationAck = this.pairingConfigurationAck_;
                    if (pairingConfigurationAck != null) {
                        this.pairingConfigurationAck_ = Empty.newBuilder(pairingConfigurationAck).mergeFrom(value).buildPartial();
                    } else {
                        this.pairingConfigurationAck_ = value;
                    }
                    onChanged();
                } else {
                    pairingConfigurationAckBuilder.mergeFrom(value);
                }
                return this;
            }

            /**
             * Delegates the actual combination to Capabilities.Builder.mergeFrom, which appends
             * the argument's encoding lists to the current ones rather than replacing them.
             */
            public Builder mergePairingOption(Capabilities value) {
                SingleFieldBuilderV3<Capabilities, Capabilities.Builder, MessageOrBuilder> pairingOptionBuilder = this.pairingOptionBuilder_;
                if (pairingOptionBuilder == null) {
                    Capabilities pairingOption = this.pairingOption_;
                    if (pairingOption != null) {
                        this.pairingOption_ = Capabilities.newBuilder(pairingOption).mergeFrom(value).buildPartial();
                    } else {
                        this.pairingOption_ = value;
                    }
                    onChanged();
                } else {
                    pairingOptionBuilder.mergeFrom(value);
                }
                return this;
            }

            /**
             * The result keeps each name of the current request unless the argument has a
             * non-empty name for that field. A merge cannot clear a name back to empty.
             */
            public Builder mergePairingRequest(Names value) {
                SingleFieldBuilderV3<Names, Names.Builder, MessageOrBuilder> pairingRequestBuilder = this.pairingRequestBuilder_;
                if (pairingRequestBuilder == null) {
                    Names pairingRequest = pairingRequest_;
                    if (pairingRequest != null) {
                        pairingRequest_ = Names.newBuilder(pairingRequest).mergeFrom(value).buildPartial();
                    } else {
                        pairingRequest_ = value;
                    }
                    onChanged();
                } else {
                    pairingRequestBuilder.mergeFrom(value);
                }
                return this;
            }

            /**
             * Same current-or-replace shape. NamesAck's merge lets a non-empty server name in the
             * argument overwrite the stored one.
             */
            public Builder mergePairingRequestAck(NamesAck value) {
                SingleFieldBuilderV3<NamesAck, NamesAck.Builder, MessageOrBuilder> pairingRequestAckBuilder = this.pairingRequestAckBuilder_;
                if (pairingRequestAckBuilder == null) {
                    NamesAck pairingRequestAck = this.pairingRequestAck_;
                    if (pairingRequestAck != null) {
                        this.pairingRequestAck_ = NamesAck.newBuilder(pairingRequestAck).mergeFrom(value).buildPartial();
                    } else {
                        this.pairingRequestAck_ = value;
                    }
                    onChanged();
                } else {
                    pairingRequestAckBuilder.mergeFrom(value);
                }
                return this;
            }

            /**
             * Combines through Secret.Builder.mergeFrom, where the argument's secret replaces the
             * current bytes instead of being concatenated with them.
             */
            public Builder mergePairingSecret(Secret value) {
                SingleFieldBuilderV3<Secret, Secret.Builder, MessageOrBuilder> pairingSecretBuilder = this.pairingSecretBuilder_;
                if (pairingSecretBuilder == null) {
                    Secret pairingSecret = this.pairingSecret_;
                    if (pairingSecret != null) {
                        this.pairingSecret_ = Secret.newBuilder(pairingSecret).mergeFrom(value).buildPartial();
                    } else {
                        this.pairingSecret_ = value;
                    }
                    onChanged();
                } else {
                    pairingSecretBuilder.mergeFrom(value);
                }
                return this;
            }

            /**
             * Same shape for the secret acknowledgement. The stored SecretAck is replaced by a
             * freshly built combined copy, never edited.
             */
            public Builder mergePairingSecretAck(SecretAck value) {
                SingleFieldBuilderV3<SecretAck, SecretAck.Builder, MessageOrBuilder> pairingSecretAckBuilder = this.pairingSecretAckBuilder_;
                if (pairingSecretAckBuilder == null) {
                    SecretAck pairingSecretAck = this.pairingSecretAck_;
                    if (pairingSecretAck != null) {
                        this.pairingSecretAck_ = SecretAck.newBuilder(pairingSecretAck).mergeFrom(value).buildPartial();
                    } else {
                        this.pairingSecretAck_ = value;
                    }
                    onChanged();
                } else {
                    pairingSecretAckBuilder.mergeFrom(value);
                }
                return this;
            }

            /**
             * Overridden only to narrow the return type to this Builder for chaining. The other
             * pass-through overrides in the builders follow the same pattern.
             */
            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            /**
             * Replaces the whole configuration, unlike mergePairingConfiguration. On the
             * plain-field path a null argument is rejected with NullPointerException before
             * anything changes.
             */
            public Builder setPairingConfiguration(Handshake value) {
                SingleFieldBuilderV3<Handshake, Handshake.Builder, MessageOrBuilder> pairingConfigurationBuilder = this.pairingConfigurationBuilder_;
                if (pairingConfigurationBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.pairingConfiguration_ = value;
                    onChanged();
                } else {
                    pairingConfigurationBuilder.setMessage(value);
                }
                return this;
            }

            /**
             * Takes a snapshot by calling build() on the supplied builder. Changes made to that
             * builder afterwards do not reach this Envelope builder, and passing null fails on the
             * build() call.
             */
            public Builder setPairingOption(Capabilities.Builder builderForValue) {
                SingleFieldBuilderV3<Capabilities, Capabilities.Builder, MessageOrBuilder> pairingOptionBuilder = this.pairingOptionBuilder_;
                if (pairingOptionBuilder == null) {
                    pairingOption_ = builderForValue.build();
                    onChanged();
                } else {
                    pairingOptionBuilder.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Snapshots the supplied Names builder through build(); to change the request later,
             * call this again or use mergePairingRequest.
             */
            public Builder setPairingRequest(Names.Builder builderForValue) {
                SingleFieldBuilderV3<Names, Names.Builder, MessageOrBuilder> pairingRequestBuilder = this.pairingRequestBuilder_;
                if (pairingRequestBuilder == null) {
                    pairingRequest_ = builderForValue.build();
                    onChanged();
                } else {
                    pairingRequestBuilder.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Replaces the stored Secret with the given instance, which is immutable and so can be
             * shared. On the plain-field path a null argument throws before any state changes.
             */
            public Builder setPairingSecret(Secret value) {
                SingleFieldBuilderV3<Secret, Secret.Builder, MessageOrBuilder> pairingSecretBuilder = this.pairingSecretBuilder_;
                if (pairingSecretBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.pairingSecret_ = value;
                    onChanged();
                } else {
                    pairingSecretBuilder.setMessage(value);
                }
                return this;
            }

            /**
             * Accepts any int. The value is written as unsigned 32-bit, so a negative number such
             * as -1 is encoded as the 5-byte varint of 4294967295.
             */
            public Builder setProtocolVersion(int protocolVersion) {
                this.protocolVersion_ = protocolVersion;
                onChanged();
                return this;
            }

            /**
             * No range check and no link to the sub-message fields. Zero means field 3 is omitted
             * on output.
             */
            public Builder setRequestCase(int value) {
                requestCase_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores the enum's number. A null argument throws NullPointerException, and
             * UNRECOGNIZED throws IllegalArgumentException from getNumber, so unlisted numbers can
             * only be set through setStatusValue.
             */
            public Builder setStatus(Status value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                status_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Stores any raw number without checking it against Status, which is what mergeFrom
             * relies on to carry unlisted values.
             */
            public Builder setStatusValue(int value) {
                status_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PairingProto.envelopeAccessorTable.ensureFieldAccessorsInitialized(Envelope.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PairingProto.envelopeDescriptor;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Checks isInitialized on the result. With no required fields that check is always
             * true, so in practice build returns the same message buildPartial would.
             */
            @Override
            public Envelope build() {
                Envelope result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Creates the message and copies the three scalars, then takes each sub-message either
             * from its field builder or from the plain reference. Only immutable objects are
             * shared, so the builder can keep being edited after this call without affecting the
             * returned Envelope.
             */
            @Override
            public Envelope buildPartial() {
                Envelope result = new Envelope(this);
                result.protocolVersion_ = protocolVersion_;
                result.status_ = status_;
                result.requestCase_ = requestCase_;
                SingleFieldBuilderV3<Names, Names.Builder, MessageOrBuilder> pairingRequestBuilder = this.pairingRequestBuilder_;
                if (pairingRequestBuilder == null) {
                    result.pairingRequest_ = pairingRequest_;
                } else {
                    result.pairingRequest_ = pairingRequestBuilder.build();
                }
                SingleFieldBuilderV3<NamesAck, NamesAck.Builder, MessageOrBuilder> pairingRequestAckBuilder = this.pairingRequestAckBuilder_;
                if (pairingRequestAckBuilder == null) {
                    result.pairingRequestAck_ = pairingRequestAck_;
                } else {
                    result.pairingRequestAck_ = pairingRequestAckBuilder.build();
                }
                SingleFieldBuilderV3<Capabilities, Capabilities.Builder, MessageOrBuilder> pairingOptionBuilder = this.pairingOptionBuilder_;
                if (pairingOptionBuilder == null) {
                    result.pairingOption_ = pairingOption_;
                } else {
                    result.pairingOption_ = pairingOptionBuilder.build();
                }
                SingleFieldBuilderV3<Handshake, Handshake.Builder, MessageOrBuilder> pairingConfigurationBuilder = this.pairingConfigurationBuilder_;
                if (pairingConfigurationBuilder == null) {
                    result.pairingConfiguration_ = pairingConfiguration_;
                } else {
                    result.pairingConfiguration_ = pairingConfigurationBuilder.build();
                }
                SingleFieldBuilderV3<Empty, Empty.Builder, MessageOrBuilder> pairingConfigurationAckBuilder = this.pairingConfigurationAckBuilder_;
                if (pairingConfigurationAckBuilder == null) {
                    result.pairingConfigurationAck_ = pairingConfigurationAck_;
                } else {
                    result.pairingConfigurationAck_ = pairingConfigurationAckBuilder.build();
                }
                SingleFieldBuilderV3<Secret, Secret.Builder, MessageOrBuilder> pairingSecretBuilder = this.pairingSecretBuilder_;
                if (pairingSecretBuilder == null) {
                    result.pairingSecret_ = pairingSecret_;
                } else {
                    result.pairingSecret_ = pairingSecretBuilder.build();
                }
                SingleFieldBuilderV3<SecretAck, SecretAck.Builder, MessageOrBuilder> pairingSecretAckBuilder = this.pairingSecretAckBuilder_;
                if (pairingSecretAckBuilder == null) {
                    result.pairingSecretAck_ = pairingSecretAck_;
                } else {
                    result.pairingSecretAck_ = pairingSecretAckBuilder.build();
                }
                // Lets the builder base class record that a message has been produced; its change
                // tracking toward any parent depends on this.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Envelope getDefaultInstanceForType() {
                return Envelope.getDefaultInstance();
            }

            /**
             * Parses a complete Envelope first and merges it afterwards. On a parse error the
             * finally block still merges the partial message taken from the exception, so the
             * builder keeps every field read before the failure. unwrapIOException rethrows the
             * original I/O error when one was wrapped.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Envelope parsedMessage = null;
                try {
                    parsedMessage = Envelope.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Envelope) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Envelope arguments take the typed merge. Any other Message goes to the superclass's
             * reflective merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Envelope) {
                    return mergeFrom((Envelope) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Private, so builders are obtained only through newBuilder, toBuilder or
             * newBuilderForType.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * No required fields, so a builder is always considered complete.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        /**
         * Status numbers sit at 0, 200 and 400 to 402. UNRECOGNIZED (-1) is not a wire value: it
         * stands for any number not in this list.
         */
        public enum Status implements Internal.EnumLite {
            UNKNOWN(0),
            STATUS_OK(200),
            STATUS_ERROR(400),
            STATUS_BAD_CONFIGURATION(401),
            STATUS_BAD_SECRET(402),
            UNRECOGNIZED(-1);

            /**
             * Number-to-constant lookup handed to the protobuf library. It simply defers to
             * forNumber, so unlisted numbers yield null.
             */
            private static final Internal.EnumLiteMap<Status> internalValueMap = new Internal.EnumLiteMap<Status>() {
                @Override
                public Status findValueByNumber(int number) {
                    return Status.forNumber(number);
                }
            };
            /**
             * Snapshot of values(), taken once so lookups do not allocate a new array each time.
             */
            private static final Status[] VALUES = values();
            private final int value;

            Status(int value) {
                this.value = value;
            }

            /**
             * Returns null, not UNRECOGNIZED, for unlisted numbers such as 201. Envelope.getStatus
             * turns that null into UNRECOGNIZED. Passing -1 returns UNRECOGNIZED directly.
             */
            public static Status forNumber(int value) {
                switch (value) {
                    case -1:
                        return UNRECOGNIZED;
                    case 0:
                        return UNKNOWN;
                    case 200:
                        return STATUS_OK;
                    case 400:
                        return STATUS_ERROR;
                    case 401:
                        return STATUS_BAD_CONFIGURATION;
                    case 402:
                        return STATUS_BAD_SECRET;
                    default:
                        return null;
                }
            }

            /**
             * Kept only as an alias of forNumber, with the same null result for unlisted numbers.
             */
            @Deprecated
            public static Status valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Refuses UNRECOGNIZED with IllegalArgumentException, because -1 is not a real wire
             * value. Writing the constant back would otherwise lose the original number.
             */
            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }
        }
    }

    /**
     * Message with one bytes field, secret, at field 1. Apart from its descriptor, accessor table
     * and parser it behaves the same as Secret, but the two are distinct types, so an instance of
     * one never equals an instance of the other through the typed comparison.
     */
    public static final class SecretAck extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Shared instance whose secret is ByteString.EMPTY, as set by the no-argument constructor.
         */
        private static final SecretAck DEFAULT_INSTANCE = new SecretAck();
        private static final Parser<SecretAck> PARSER = new AbstractParser<SecretAck>() {
            @Override
            public SecretAck parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SecretAck(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * ByteString is immutable, so the value can be shared between messages and builders
         * without copying.
         */
        private ByteString secret_;

        public static Parser<SecretAck> parser() {
            return PARSER;
        }

        public static SecretAck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PairingProto.secretAckDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype in, giving an editable copy of it.
         */
        public static Builder newBuilder(SecretAck prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Returns a new empty builder for the default instance, and otherwise a builder pre-filled
         * through the typed mergeFrom.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PairingProto.secretAckAccessorTable.ensureFieldAccessorsInitialized(SecretAck.class, Builder.class);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SecretAck)) {
                return super.equals(obj);
            }
            SecretAck other = (SecretAck) obj;
            // ByteString equality compares contents byte by byte, so two acknowledgements with
            // equal bytes are equal even if built from separate arrays.
            if (!getSecret().equals(other.getSecret())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * An empty secret is not written at all. A 16-byte secret costs 1 tag byte, 1 length byte
         * and 16 data bytes, 18 in all.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!secret_.isEmpty()) {
                output.writeBytes(1, secret_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // The secret is mixed in as field 1 even when it is empty, followed by the unknown
            // fields with the *29 step.
            return memoizedHashCode = (((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getSecret().hashCode()) * 29
                    + unknownFields.hashCode();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            // Mirrors writeTo. The same empty check decides whether field 1 counts, and the total
            // is stored in the memo as it is returned.
            return memoizedSize = (!secret_.isEmpty() ? CodedOutputStream.computeBytesSize(1, secret_) : 0)
                    + unknownFields.getSerializedSize();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SecretAck();
        }

        @Override
        public Parser<SecretAck> getParserForType() {
            return PARSER;
        }

        @Override
        public SecretAck getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Never null: an instance starts with ByteString.EMPTY and only receives non-null values.
         */
        public ByteString getSecret() {
            return secret_;
        }

        private SecretAck(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private SecretAck() {
            secret_ = ByteString.EMPTY;
        }

        /**
         * Reads field 1 with tag 10, which is 1 << 3 | 2 for a length-delimited record. If the
         * field appears more than once, the later value overwrites the earlier, as proto3 does for
         * singular scalars.
         */
        private SecretAck(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        secret_ = input.readBytes();
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            /**
             * Builder-side value starts at ByteString.EMPTY, so an untouched builder produces an
             * acknowledgement with no secret written.
             */
            private ByteString secret_ = ByteString.EMPTY;

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // no field builders are created eagerly
                }
            }

            /**
             * Skips the default instance outright. Otherwise any secret that is not the shared
             * EMPTY instance replaces the builder's value; nothing is concatenated. Unknown fields
             * are combined afterwards.
             */
            public Builder mergeFrom(SecretAck other) {
                if (other == SecretAck.getDefaultInstance()) {
                    return this;
                }
                if (other.getSecret() != ByteString.EMPTY) {
                    setSecret(other.getSecret());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            /**
             * Rejects null. The given ByteString is immutable, so it is stored by reference.
             */
            public Builder setSecret(ByteString secret) {
                if (secret == null) {
                    throw new NullPointerException();
                }
                this.secret_ = secret;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PairingProto.secretAckAccessorTable.ensureFieldAccessorsInitialized(SecretAck.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PairingProto.secretAckDescriptor;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public SecretAck build() {
                SecretAck result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the single bytes reference. The superclass constructor has already taken the
             * builder's unknown fields.
             */
            @Override
            public SecretAck buildPartial() {
                SecretAck result = new SecretAck(this);
                result.secret_ = secret_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public SecretAck getDefaultInstanceForType() {
                return SecretAck.getDefaultInstance();
            }

            /**
             * Parses first, then merges. If parsing fails, the bytes read so far are still merged
             * before the error is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SecretAck parsedMessage = null;
                try {
                    parsedMessage = SecretAck.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SecretAck) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Typed merge for SecretAck arguments; anything else uses the reflective merge of the
             * superclass.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SecretAck) {
                    return mergeFrom((SecretAck) other);
                }
                super.mergeFrom(other);
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Holds the bytes of field 40 in Envelope. The layout is the same as SecretAck, with its own
     * descriptor, accessor table and parser.
     */
    public static final class Secret extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final Secret DEFAULT_INSTANCE = new Secret();
        private static final Parser<Secret> PARSER = new AbstractParser<Secret>() {
            @Override
            public Secret parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Secret(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * Immutable bytes, shared by reference between builders and messages and defaulting to
         * ByteString.EMPTY.
         */
        private ByteString secret_;

        public static Parser<Secret> parser() {
            return PARSER;
        }

        public static Secret getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PairingProto.secretDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Returns a builder seeded with the prototype's secret and unknown fields.
         */
        public static Builder newBuilder(Secret prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PairingProto.secretAccessorTable.ensureFieldAccessorsInitialized(Secret.class, Builder.class);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Secret)) {
                return super.equals(obj);
            }
            Secret other = (Secret) obj;
            // Compares contents, so equal bytes give equal Secrets regardless of how the
            // ByteStrings were created.
            if (!getSecret().equals(other.getSecret())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Omits field 1 when the secret is empty, so an empty Secret serialises to its unknown
         * fields only, which is zero bytes when there are none.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!secret_.isEmpty()) {
                output.writeBytes(1, secret_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // Same mixing scheme as the other messages: the descriptor seed, then field 1's bytes
            // hash, then the unknown fields.
            return memoizedHashCode = (((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getSecret().hashCode()) * 29
                    + unknownFields.hashCode();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            // Must apply the same empty check as writeTo. Envelope's length prefix for field 40 is
            // taken from this value.
            return memoizedSize = (!secret_.isEmpty() ? CodedOutputStream.computeBytesSize(1, secret_) : 0)
                    + unknownFields.getSerializedSize();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Secret();
        }

        @Override
        public Parser<Secret> getParserForType() {
            return PARSER;
        }

        @Override
        public Secret getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public ByteString getSecret() {
            return secret_;
        }

        private Secret(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Secret() {
            secret_ = ByteString.EMPTY;
        }

        /**
         * Accepts only tag 10 as the secret. Every other tag goes to the unknown-field set, and
         * tag 0 ends the loop.
         */
        private Secret(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        secret_ = input.readBytes();
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private ByteString secret_ = ByteString.EMPTY;

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // no field builders are created eagerly
                }
            }

            /**
             * A non-EMPTY secret in other replaces this builder's bytes. This is why
             * mergePairingSecret in Envelope ends up with the newer secret rather than a
             * combination of both.
             */
            public Builder mergeFrom(Secret other) {
                if (other == Secret.getDefaultInstance()) {
                    return this;
                }
                if (other.getSecret() != ByteString.EMPTY) {
                    setSecret(other.getSecret());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            /**
             * Null is refused before any state changes, so a failed call leaves the previous
             * secret in place.
             */
            public Builder setSecret(ByteString secret) {
                if (secret == null) {
                    throw new NullPointerException();
                }
                this.secret_ = secret;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PairingProto.secretAccessorTable.ensureFieldAccessorsInitialized(Secret.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PairingProto.secretDescriptor;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Secret build() {
                Secret result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the secret reference into a new Secret; the builder stays usable for further
             * edits.
             */
            @Override
            public Secret buildPartial() {
                Secret result = new Secret(this);
                result.secret_ = secret_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Secret getDefaultInstanceForType() {
                return Secret.getDefaultInstance();
            }

            /**
             * Parses a whole Secret, merges it, and on failure merges whatever was read before
             * rethrowing.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Secret parsedMessage = null;
                try {
                    parsedMessage = Secret.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Secret) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Secret) {
                    return mergeFrom((Secret) other);
                }
                super.mergeFrom(other);
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Message with no known fields, used as Envelope's configuration acknowledgement. Whatever
     * arrives on the wire is kept as unknown fields, which are written back, compared and hashed.
     */
    public static final class Empty extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final Empty DEFAULT_INSTANCE = new Empty();
        private static final Parser<Empty> PARSER = new AbstractParser<Empty>() {
            @Override
            public Empty parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Empty(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;

        public static Parser<Empty> parser() {
            return PARSER;
        }

        public static Empty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PairingProto.emptyDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Produces a builder carrying the prototype's unknown fields, since there is nothing else
         * to copy.
         */
        public static Builder newBuilder(Empty prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PairingProto.emptyAccessorTable.ensureFieldAccessorsInitialized(Empty.class, Builder.class);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Empty)) {
                return super.equals(obj);
            }
            // Two Empty messages are equal exactly when their unknown fields are equal.
            Empty other = (Empty) obj;
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Only unknown fields can be written; an Empty built in code therefore serialises to zero
         * bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            unknownFields.writeTo(output);
        }

        @Override
        public int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // With no known fields, the hash is just the descriptor seed followed by the unknown
            // fields: (779 + descriptorHash) * 29 + unknownHash.
            return memoizedHashCode = (779 + getDescriptor().hashCode()) * 29 + unknownFields.hashCode();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            // Encoded size is just the size of the unknown fields; the known-field part is zero.
            return memoizedSize = unknownFields.getSerializedSize() + 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Empty();
        }

        @Override
        public Parser<Empty> getParserForType() {
            return PARSER;
        }

        @Override
        public Empty getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        private Empty(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Empty() {}

        /**
         * Parses every tag as unknown. The loop stops at end of input (tag 0) or when
         * parseUnknownField reports an end-group tag.
         */
        private Empty(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // The || short-circuits, so parseUnknownField is never called with tag 0.
                    if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // no field builders are created eagerly
                }
            }

            /**
             * Only unknown fields can be merged; the default instance is skipped by identity.
             */
            public Builder mergeFrom(Empty other) {
                if (other == Empty.getDefaultInstance()) {
                    return this;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PairingProto.emptyAccessorTable.ensureFieldAccessorsInitialized(Empty.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PairingProto.emptyDescriptor;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Empty build() {
                Empty result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builds an instance holding only the builder's unknown fields.
             */
            @Override
            public Empty buildPartial() {
                Empty result = new Empty(this);
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Empty getDefaultInstanceForType() {
                return Empty.getDefaultInstance();
            }

            /**
             * Same parse-then-merge shape as the other builders, including merging partial input
             * before an error is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Empty parsedMessage = null;
                try {
                    parsedMessage = Empty.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Empty) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Empty) {
                    return mergeFrom((Empty) other);
                }
                super.mergeFrom(other);
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Holds an Encoding at field 1 and a role number at field 2. The role is stored raw and
     * exposed through getClientRoleValue, so numbers outside Role survive parsing and re-encoding.
     */
    public static final class Handshake extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final Handshake DEFAULT_INSTANCE = new Handshake();
        private static final Parser<Handshake> PARSER = new AbstractParser<Handshake>() {
            @Override
            public Handshake parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Handshake(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * Raw Role number; 0 is ROLE_TYPE_UNKNOWN and is not written.
         */
        private int clientRole_;
        /**
         * Null means field 1 is absent; getEncoding then substitutes Encoding's default instance.
         */
        private Encoding encoding_;

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copy-then-edit entry point; the prototype's encoding is merged in, not just referenced,
         * when the builder already has one.
         */
        public static Builder newBuilder(Handshake prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<Handshake> parser() {
            return PARSER;
        }

        public static Handshake getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PairingProto.handshakeDescriptor;
        }

        /**
         * Never returns null; check hasEncoding to tell an absent encoding from a present one
         * whose type and length are both 0.
         */
        public Encoding getEncoding() {
            Encoding encoding = this.encoding_;
            return encoding == null ? Encoding.getDefaultInstance() : encoding;
        }

        public boolean hasEncoding() {
            return encoding_ != null;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PairingProto.handshakeAccessorTable.ensureFieldAccessorsInitialized(Handshake.class, Builder.class);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Handshake)) {
                return super.equals(obj);
            }
            Handshake other = (Handshake) obj;
            // Presence of the encoding is compared before its content, and the role is compared as
            // a raw int, so two different unlisted role numbers are unequal.
            if (hasEncoding() != other.hasEncoding()) {
                return false;
            }
            if (hasEncoding() && !getEncoding().equals(other.getEncoding())) {
                return false;
            }
            if (clientRole_ != other.clientRole_) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes field 1 only when an encoding is present and field 2 only when the role is
         * non-zero, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (encoding_ != null) {
                output.writeMessage(1, getEncoding());
            }
            if (clientRole_ != Role.ROLE_TYPE_UNKNOWN.getNumber()) {
                output.writeEnum(2, clientRole_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int result = 779 + getDescriptor().hashCode();
            // The encoding is mixed in only when present and the role always, matching the
            // presence rules equals applies.
            return memoizedHashCode = (((hasEncoding() ? (result * 37 + 1) * 53 + getEncoding().hashCode() : result) * 37 + 2)
                    * 53 + clientRole_) * 29 + unknownFields.hashCode();
        }

        /**
         * Worked size: an Encoding with type 2 and symbolLength 6 has a 4-byte body (2 bytes per
         * field), so field 1 costs 1 tag + 1 length + 4 = 6 bytes. A role of 1 adds 2 more, for 8
         * in total.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (encoding_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getEncoding());
            }
            if (clientRole_ != Role.ROLE_TYPE_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, clientRole_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Handshake();
        }

        @Override
        public Parser<Handshake> getParserForType() {
            return PARSER;
        }

        /**
         * Raw role number, including values Role does not list.
         */
        public int getClientRoleValue() {
            return clientRole_;
        }

        @Override
        public Handshake getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private Handshake(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Handshake() {
            clientRole_ = 0;
        }

        /**
         * Tag 10 is the encoding record, and repeated occurrences are merged into the earlier one.
         * Tag 16 is the role varint, where a later occurrence overwrites an earlier one.
         */
        private Handshake(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        Encoding.Builder subBuilder = null;
                        Encoding encoding = this.encoding_;
                        if (encoding != null) {
                            subBuilder = encoding.toBuilder();
                        }
                        this.encoding_ = input.readMessage(Encoding.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.encoding_);
                            this.encoding_ = subBuilder.buildPartial();
                        }
                    } else if (tag == 16) {
                        clientRole_ = input.readEnum();
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            /**
             * When non-null this field builder owns the encoding and encoding_ is ignored.
             * setEncoding, mergeEncoding and buildPartial all check it first.
             */
            private SingleFieldBuilderV3<Encoding, Encoding.Builder, MessageOrBuilder> encodingBuilder_;
            private Encoding encoding_;
            private int clientRole_ = 0;

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // no field builders are created eagerly
                }
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Handshake) {
                    return mergeFrom((Handshake) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merges a present encoding recursively and copies a non-zero role raw. A zero role in
             * other leaves this builder's role unchanged.
             */
            public Builder mergeFrom(Handshake other) {
                if (other == Handshake.getDefaultInstance()) {
                    return this;
                }
                if (other.hasEncoding()) {
                    mergeEncoding(other.getEncoding());
                }
                if (other.clientRole_ != 0) {
                    setClientRoleValue(other.getClientRoleValue());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Null throws NullPointerException and UNRECOGNIZED throws from getNumber; unlisted
             * numbers go through setClientRoleValue instead.
             */
            public Builder setClientRole(Role value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                clientRole_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Stores any int without checking it against Role.
             */
            public Builder setClientRoleValue(int value) {
                clientRole_ = value;
                onChanged();
                return this;
            }

            /**
             * Replaces the encoding outright, unlike mergeEncoding. A null argument is refused on
             * the plain-field path.
             */
            public Builder setEncoding(Encoding encoding) {
                SingleFieldBuilderV3<Encoding, Encoding.Builder, MessageOrBuilder> encodingBuilder = encodingBuilder_;
                if (encodingBuilder == null) {
                    if (encoding == null) {
                        throw new NullPointerException();
                    }
                    this.encoding_ = encoding;
                    onChanged();
                } else {
                    encodingBuilder.setMessage(encoding);
                }
                return this;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PairingProto.handshakeAccessorTable.ensureFieldAccessorsInitialized(Handshake.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PairingProto.handshakeDescriptor;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Handshake build() {
                Handshake result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Takes the encoding from the field builder when one exists, otherwise from the plain
             * reference, then copies the role.
             */
            @Override
            public Handshake buildPartial() {
                Handshake result = new Handshake(this);
                SingleFieldBuilderV3<Encoding, Encoding.Builder, MessageOrBuilder> encodingBuilder = encodingBuilder_;
                if (encodingBuilder == null) {
                    result.encoding_ = encoding_;
                } else {
                    result.encoding_ = encodingBuilder.build();
                }
                result.clientRole_ = clientRole_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Handshake getDefaultInstanceForType() {
                return Handshake.getDefaultInstance();
            }

            /**
             * With no current encoding the argument is stored as is. Otherwise a combined copy is
             * built, in which the argument's non-zero type and length overwrite the current ones.
             */
            public Builder mergeEncoding(Encoding encoding) {
                SingleFieldBuilderV3<Encoding, Encoding.Builder, MessageOrBuilder> encodingBuilder = encodingBuilder_;
                if (encodingBuilder == null) {
                    Encoding current = this.encoding_;
                    if (current != null) {
                        this.encoding_ = Encoding.newBuilder(current).mergeFrom(encoding).buildPartial();
                    } else {
                        this.encoding_ = encoding;
                    }
                    onChanged();
                } else {
                    encodingBuilder.mergeFrom(encoding);
                }
                return this;
            }

            /**
             * Parses a whole Handshake, merges it, and on error merges the partially read fields
             * before rethrowing.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Handshake parsedMessage = null;
                try {
                    parsedMessage = Handshake.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Handshake) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Holds two repeated Encoding lists, input at field 1 and output at field 2, plus a preferred
     * role number at field 3. Each list keeps its order on the wire and in equality.
     */
    public static final class Capabilities extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final Capabilities DEFAULT_INSTANCE = new Capabilities();
        private static final Parser<Capabilities> PARSER = new AbstractParser<Capabilities>() {
            @Override
            public Capabilities parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Capabilities(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * In a built or parsed message these lists are either the shared empty list or
         * unmodifiable, so the message stays immutable while its list can be handed to a builder.
         */
        private List<Encoding> inputEncodings_;
        private List<Encoding> outputEncodings_;
        private int preferredRole_;

        public static Capabilities getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PairingProto.capabilitiesDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Capabilities prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<Capabilities> parser() {
            return PARSER;
        }

        @Override
        public Capabilities getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Count of input encodings; also decides whether the list takes part in hashCode.
         */
        public int getInputEncodingsCount() {
            return inputEncodings_.size();
        }

        /**
         * Returns the message's own list rather than a copy. Along the construction paths shown it
         * is unmodifiable, so attempts to add to it throw.
         */
        public List<Encoding> getInputEncodingsList() {
            return inputEncodings_;
        }

        public int getOutputEncodingsCount() {
            return outputEncodings_.size();
        }

        /**
         * Same as the input list: the message's own, unmodifiable list of output encodings.
         */
        public List<Encoding> getOutputEncodingsList() {
            return outputEncodings_;
        }

        /**
         * Raw role number; 0 means no preference is written.
         */
        public int getPreferredRoleValue() {
            return preferredRole_;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PairingProto.capabilitiesAccessorTable.ensureFieldAccessorsInitialized(Capabilities.class, Builder.class);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Capabilities)) {
                return super.equals(obj);
            }
            Capabilities other = (Capabilities) obj;
            // List equality is element by element and order-sensitive, so [A, B] and [B, A] are
            // different capabilities.
            if (!getInputEncodingsList().equals(other.getInputEncodingsList())) {
                return false;
            }
            if (!getOutputEncodingsList().equals(other.getOutputEncodingsList())) {
                return false;
            }
            if (preferredRole_ != other.preferredRole_) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Each element is written as its own field-1 or field-2 record in list order; message
         * lists cannot be packed. The role follows only when non-zero.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < inputEncodings_.size(); i++) {
                output.writeMessage(1, inputEncodings_.get(i));
            }
            for (int i = 0; i < outputEncodings_.size(); i++) {
                output.writeMessage(2, outputEncodings_.get(i));
            }
            if (preferredRole_ != Role.ROLE_TYPE_UNKNOWN.getNumber()) {
                output.writeEnum(3, preferredRole_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int result = 779 + getDescriptor().hashCode();
            // A list is mixed into the hash only when it is non-empty, while the role is always
            // mixed in.
            if (getInputEncodingsCount() > 0) {
                result = (result * 37 + 1) * 53 + getInputEncodingsList().hashCode();
            }
            return memoizedHashCode = (((getOutputEncodingsCount() > 0 ? (result * 37 + 2) * 53 + getOutputEncodingsList().hashCode() : result)
                    * 37 + 3) * 53 + preferredRole_) * 29 + unknownFields.hashCode();
        }

        /**
         * Worked size: one input Encoding with type 1 has a 2-byte body, so its record costs 1 + 1
         * + 2 = 4. A preferred role of 2 adds 2, giving 6 with no output encodings.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < inputEncodings_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, inputEncodings_.get(i));
            }
            for (int i = 0; i < outputEncodings_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, outputEncodings_.get(i));
            }
            if (preferredRole_ != Role.ROLE_TYPE_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, preferredRole_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Capabilities();
        }

        @Override
        public Parser<Capabilities> getParserForType() {
            return PARSER;
        }

        private Capabilities(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Capabilities() {
            inputEncodings_ = Collections.emptyList();
            outputEncodings_ = Collections.emptyList();
            preferredRole_ = 0;
        }

        /**
         * Starts from the shared empty lists. mutableBitField0 bit 1 records that a private
         * ArrayList has replaced the input list, and bit 2 the same for the output list.
         */
        private Capabilities(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            int mutableBitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // The ArrayList is created only on the first element, so a message with no
                        // input encodings never allocates one.
                        if ((mutableBitField0 & 1) == 0) {
                            inputEncodings_ = new ArrayList<>();
                            mutableBitField0 |= 1;
                        }
                        inputEncodings_.add(input.readMessage(Encoding.parser(), extensionRegistry));
                    } else if (tag == 18) {
                        if ((mutableBitField0 & 2) == 0) {
                            outputEncodings_ = new ArrayList<>();
                            mutableBitField0 |= 2;
                        }
                        outputEncodings_.add(input.readMessage(Encoding.parser(), extensionRegistry));
                    } else if (tag == 24) {
                        preferredRole_ = input.readEnum();
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Only lists that were actually created are wrapped as unmodifiable. This runs in
                // finally, so it also applies to a partial message passed on through an exception.
                if ((mutableBitField0 & 1) != 0) {
                    inputEncodings_ = Collections.unmodifiableList(inputEncodings_);
                }
                if ((mutableBitField0 & 2) != 0) {
                    outputEncodings_ = Collections.unmodifiableList(outputEncodings_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Copy-on-write builder. bitField0_ bit 1 (input) and bit 2 (output) mean the list is a
         * private ArrayList this builder may mutate. A cleared bit means the list may be shared
         * with a built message and must be copied before any change.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private RepeatedFieldBuilderV3<Encoding, Encoding.Builder, MessageOrBuilder> inputEncodingsBuilder_;
            private RepeatedFieldBuilderV3<Encoding, Encoding.Builder, MessageOrBuilder> outputEncodingsBuilder_;
            /**
             * Ownership bits for the two lists, as described for the builder; buildPartial clears
             * them whenever it hands a list to a message.
             */
            private int bitField0_;
            private List<Encoding> inputEncodings_ = Collections.emptyList();
            private List<Encoding> outputEncodings_ = Collections.emptyList();
            private int preferredRole_ = 0;

            /**
             * Creates the repeated-field builder on first use and hands it the current list
             * together with the ownership bit. The plain field is then set to null so only the
             * field builder holds the list from then on.
             */
            private RepeatedFieldBuilderV3<Encoding, Encoding.Builder, MessageOrBuilder> getInputEncodingsFieldBuilder() {
                if (inputEncodingsBuilder_ == null) {
                    inputEncodingsBuilder_ = new RepeatedFieldBuilderV3<>(inputEncodings_, (bitField0_ & 1) != 0,
                            getParentForChildren(), isClean());
                    inputEncodings_ = null;
                }
                return inputEncodingsBuilder_;
            }

            private RepeatedFieldBuilderV3<Encoding, Encoding.Builder, MessageOrBuilder> getOutputEncodingsFieldBuilder() {
                if (outputEncodingsBuilder_ == null) {
                    outputEncodingsBuilder_ = new RepeatedFieldBuilderV3<>(outputEncodings_, (bitField0_ & 2) != 0,
                            getParentForChildren(), isClean());
                    outputEncodings_ = null;
                }
                return outputEncodingsBuilder_;
            }

            /**
             * When the library flag forcing field builders is set, both list builders are created
             * up front; otherwise they stay null and the plain lists are used.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getInputEncodingsFieldBuilder();
                    getOutputEncodingsFieldBuilder();
                }
            }

            /**
             * Copies the list into a fresh ArrayList and sets bit 1 only when the builder does not
             * already own it. This is what keeps a message built earlier unchanged when the
             * builder later adds elements.
             */
            private void ensureInputEncodingsIsMutable() {
                if ((bitField0_ & 1) == 0) {
                    inputEncodings_ = new ArrayList<>(inputEncodings_);
                    bitField0_ |= 1;
                }
            }

            private void ensureOutputEncodingsIsMutable() {
                if ((bitField0_ & 2) == 0) {
                    outputEncodings_ = new ArrayList<>(outputEncodings_);
                    bitField0_ |= 2;
                }
            }

            /**
             * Parses one Capabilities, merges it, and on error still merges the elements read so
             * far before rethrowing.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Capabilities parsedMessage = null;
                try {
                    parsedMessage = Capabilities.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Capabilities) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Capabilities) {
                    return mergeFrom((Capabilities) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Appends rather than replaces. Example: this builder holds input [A] and other holds
             * [B, C], giving [A, B, C]. When this list is empty it instead shares other's
             * immutable list and clears the ownership bit, so the next add copies it first.
             */
            public Builder mergeFrom(Capabilities other) {
                if (other == Capabilities.getDefaultInstance()) {
                    return this;
                }
                if (inputEncodingsBuilder_ == null) {
                    if (!other.inputEncodings_.isEmpty()) {
                        if (inputEncodings_.isEmpty()) {
                            inputEncodings_ = other.inputEncodings_;
                            bitField0_ &= ~1;
                        } else {
                            ensureInputEncodingsIsMutable();
                            inputEncodings_.addAll(other.inputEncodings_);
                        }
                        onChanged();
                    }
                } else if (!other.inputEncodings_.isEmpty()) {
                    // If the field builder exists but is empty, it is discarded and other's list
                    // is adopted directly. It is recreated only when the library flag forces field
                    // builders.
                    if (inputEncodingsBuilder_.isEmpty()) {
                        inputEncodingsBuilder_.dispose();
                        inputEncodingsBuilder_ = null;
                        inputEncodings_ = other.inputEncodings_;
                        bitField0_ &= ~1;
                        inputEncodingsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getInputEncodingsFieldBuilder() : null;
                    } else {
                        inputEncodingsBuilder_.addAllMessages(other.inputEncodings_);
                    }
                }
                // Same appending rules for the output list, using bit 2 as its ownership flag.
                if (outputEncodingsBuilder_ == null) {
                    if (!other.outputEncodings_.isEmpty()) {
                        if (outputEncodings_.isEmpty()) {
                            outputEncodings_ = other.outputEncodings_;
                            bitField0_ &= ~2;
                        } else {
                            ensureOutputEncodingsIsMutable();
                            outputEncodings_.addAll(other.outputEncodings_);
                        }
                        onChanged();
                    }
                } else if (!other.outputEncodings_.isEmpty()) {
                    if (outputEncodingsBuilder_.isEmpty()) {
                        outputEncodingsBuilder_.dispose();
                        outputEncodingsBuilder_ = null;
                        outputEncodings_ = other.outputEncodings_;
                        bitField0_ &= ~2;
                        outputEncodingsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getOutputEncodingsFieldBuilder() : null;
                    } else {
                        outputEncodingsBuilder_.addAllMessages(other.outputEncodings_);
                    }
                }
                // A non-zero role in other overwrites this one. A zero role leaves the builder's
                // role unchanged.
                if (other.preferredRole_ != 0) {
                    setPreferredRoleValue(other.getPreferredRoleValue());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            /**
             * Null throws NullPointerException and UNRECOGNIZED throws from getNumber; use
             * setPreferredRoleValue for raw numbers.
             */
            public Builder setPreferredRole(Role value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                preferredRole_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Stores any int without checking it against Role.
             */
            public Builder setPreferredRoleValue(int preferredRole) {
                this.preferredRole_ = preferredRole;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PairingProto.capabilitiesAccessorTable.ensureFieldAccessorsInitialized(Capabilities.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PairingProto.capabilitiesDescriptor;
            }

            /**
             * On the plain-list path a null element is refused, then the list is made private
             * before the add so a previously built message does not see the new element.
             */
            public Builder addInputEncodings(Encoding value) {
                RepeatedFieldBuilderV3<Encoding, Encoding.Builder, MessageOrBuilder> inputEncodingsBuilder = inputEncodingsBuilder_;
                if (inputEncodingsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureInputEncodingsIsMutable();
                    inputEncodings_.add(value);
                    onChanged();
                } else {
                    inputEncodingsBuilder.addMessage(value);
                }
                return this;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Capabilities build() {
                Capabilities result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Freezes each owned list as unmodifiable and clears its ownership bit, so the builder
             * and the new message share the frozen list. Any later add on the builder copies it
             * first.
             */
            @Override
            public Capabilities buildPartial() {
                Capabilities result = new Capabilities(this);
                int fromBitField0 = this.bitField0_;
                RepeatedFieldBuilderV3<Encoding, Encoding.Builder, MessageOrBuilder> inputEncodingsBuilder = inputEncodingsBuilder_;
                if (inputEncodingsBuilder == null) {
                    if ((fromBitField0 & 1) != 0) {
                        inputEncodings_ = Collections.unmodifiableList(inputEncodings_);
                        this.bitField0_ &= ~1;
                    }
                    result.inputEncodings_ = inputEncodings_;
                } else {
                    result.inputEncodings_ = inputEncodingsBuilder.build();
                }
                RepeatedFieldBuilderV3<Encoding, Encoding.Builder, MessageOrBuilder> outputEncodingsBuilder = this.outputEncodingsBuilder_;
                if (outputEncodingsBuilder == null) {
                    if ((this.bitField0_ & 2) != 0) {
                        outputEncodings_ = Collections.unmodifiableList(outputEncodings_);
                        this.bitField0_ &= ~2;
                    }
                    result.outputEncodings_ = outputEncodings_;
                } else {
                    result.outputEncodings_ = outputEncodingsBuilder.build();
                }
                // The role is a plain int, copied without any ownership handling.
                result.preferredRole_ = preferredRole_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Capabilities getDefaultInstanceForType() {
                return Capabilities.getDefaultInstance();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Describes one encoding option: a type number at field 1 and a symbol length at field 2. Both
     * are stored raw, so unlisted type numbers survive a round trip.
     */
    public static final class Encoding extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final Encoding DEFAULT_INSTANCE = new Encoding();
        private static final Parser<Encoding> PARSER = new AbstractParser<Encoding>() {
            @Override
            public Encoding parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Encoding(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * Raw Type number. Only getTypeValue exposes it, and 0 (ENCODING_TYPE_UNKNOWN) is not
         * written.
         */
        private int type_;
        /**
         * Signed 32-bit. A negative length is sign-extended on the wire, so writing -1 costs 10
         * varint bytes plus the tag.
         */
        private int symbolLength_;

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Returns a builder holding the prototype's non-zero type and length plus its unknown
         * fields.
         */
        public static Builder newBuilder(Encoding prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<Encoding> parser() {
            return PARSER;
        }

        public static Encoding getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PairingProto.encodingDescriptor;
        }

        public int getTypeValue() {
            return type_;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PairingProto.encodingAccessorTable.ensureFieldAccessorsInitialized(Encoding.class, Builder.class);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Encoding)) {
                return super.equals(obj);
            }
            Encoding other = (Encoding) obj;
            // Compares the raw type, so two encodings with different unlisted type numbers are
            // unequal.
            if (type_ != other.type_) {
                return false;
            }
            if (getSymbolLength() != other.getSymbolLength()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Skips a zero type and a zero length. An Encoding with both at 0 and no unknown fields
         * therefore encodes to zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (type_ != Type.ENCODING_TYPE_UNKNOWN.getNumber()) {
                output.writeEnum(1, type_);
            }
            int symbolLength = symbolLength_;
            if (symbolLength != 0) {
                output.writeInt32(2, symbolLength);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // Both fields are mixed in even when zero, with field numbers 1 and 2 as the *37
            // offsets.
            return memoizedHashCode = (((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + type_) * 37 + 2) * 53
                    + getSymbolLength()) * 29 + unknownFields.hashCode();
        }

        /**
         * Worked size: type 3 and symbolLength 4 cost 2 bytes each (1 tag + 1 varint), so 4 bytes;
         * a length of 300 would take 3 bytes, since 300 needs a 2-byte varint.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (type_ != Type.ENCODING_TYPE_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, type_);
            }
            int symbolLength = symbolLength_;
            if (symbolLength != 0) {
                size += CodedOutputStream.computeInt32Size(2, symbolLength);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Encoding();
        }

        @Override
        public Parser<Encoding> getParserForType() {
            return PARSER;
        }

        @Override
        public Encoding getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public int getSymbolLength() {
            return symbolLength_;
        }

        private Encoding(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Encoding() {
            type_ = 0;
        }

        /**
         * Tag 8 is the type varint and tag 16 the length varint; later occurrences overwrite
         * earlier ones.
         */
        private Encoding(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        type_ = input.readEnum();
                    } else if (tag == 16) {
                        symbolLength_ = input.readInt32();
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int symbolLength_;
            private int type_ = 0;

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // no field builders are created eagerly
                }
            }

            /**
             * Non-zero type and length in other overwrite this builder's values; zero fields in
             * other leave them as they are.
             */
            public Builder mergeFrom(Encoding other) {
                if (other == Encoding.getDefaultInstance()) {
                    return this;
                }
                if (other.type_ != 0) {
                    setTypeValue(other.getTypeValue());
                }
                if (other.getSymbolLength() != 0) {
                    setSymbolLength(other.getSymbolLength());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            /**
             * Any int is accepted, including zero (not written) and negatives (written as 10-byte
             * varints).
             */
            public Builder setSymbolLength(int value) {
                symbolLength_ = value;
                onChanged();
                return this;
            }

            /**
             * Null throws NullPointerException and UNRECOGNIZED throws from getNumber; raw numbers
             * go through setTypeValue.
             */
            public Builder setType(Type value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                type_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Stores any int without checking it against Type.
             */
            public Builder setTypeValue(int type) {
                this.type_ = type;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PairingProto.encodingAccessorTable.ensureFieldAccessorsInitialized(Encoding.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PairingProto.encodingDescriptor;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Encoding build() {
                Encoding result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the two ints into a new Encoding; nothing is shared, so the builder can be
             * reused freely.
             */
            @Override
            public Encoding buildPartial() {
                Encoding result = new Encoding(this);
                result.type_ = type_;
                result.symbolLength_ = symbolLength_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Encoding getDefaultInstanceForType() {
                return Encoding.getDefaultInstance();
            }

            /**
             * Parses one Encoding, merges it, and on failure merges the fields already read before
             * rethrowing.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Encoding parsedMessage = null;
                try {
                    parsedMessage = Encoding.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Encoding) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Encoding) {
                    return mergeFrom((Encoding) other);
                }
                super.mergeFrom(other);
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        /**
         * Encoding types numbered 0 to 4. UNRECOGNIZED (-1) is a marker for numbers outside that
         * range, not a value found on the wire.
         */
        public enum Type implements Internal.EnumLite {
            ENCODING_TYPE_UNKNOWN(0),
            ENCODING_TYPE_ALPHANUMERIC(1),
            ENCODING_TYPE_NUMERIC(2),
            ENCODING_TYPE_HEXADECIMAL(3),
            ENCODING_TYPE_QRCODE(4),
            UNRECOGNIZED(-1);

            /**
             * Number lookup for the library that defers to forNumber, returning null for numbers
             * not listed.
             */
            private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
                @Override
                public Type findValueByNumber(int number) {
                    return Type.forNumber(number);
                }
            };
            private static final Type[] VALUES = values();
            private final int value;

            Type(int value) {
                this.value = value;
            }

            /**
             * Maps 0 to 4 to their constants and -1 to UNRECOGNIZED; any other number, such as 5,
             * gives null.
             */
            public static Type forNumber(int value) {
                switch (value) {
                    case -1:
                        return UNRECOGNIZED;
                    case 0:
                        return ENCODING_TYPE_UNKNOWN;
                    case 1:
                        return ENCODING_TYPE_ALPHANUMERIC;
                    case 2:
                        return ENCODING_TYPE_NUMERIC;
                    case 3:
                        return ENCODING_TYPE_HEXADECIMAL;
                    case 4:
                        return ENCODING_TYPE_QRCODE;
                    default:
                        return null;
                }
            }

            /**
             * Throws for UNRECOGNIZED, since -1 is not a wire value and the original number is not
             * kept in the constant.
             */
            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }
        }
    }

    /**
     * Carries one string, serverName, at field 1. Like Names it stores the string lazily as either
     * a String or its UTF-8 bytes.
     */
    public static final class NamesAck extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final NamesAck DEFAULT_INSTANCE = new NamesAck();
        private static final Parser<NamesAck> PARSER = new AbstractParser<NamesAck>() {
            @Override
            public NamesAck parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new NamesAck(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * Holds either a String or a ByteString and switches between them as accessors are called,
         * caching each conversion. It is volatile so a thread reading the cached form sees a fully
         * built object.
         */
        private volatile Object serverName_;

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies a non-empty server name and the unknown fields of the prototype into a new
         * builder.
         */
        public static Builder newBuilder(NamesAck prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<NamesAck> parser() {
            return PARSER;
        }

        public static NamesAck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PairingProto.namesAckDescriptor;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PairingProto.namesAckAccessorTable.ensureFieldAccessorsInitialized(NamesAck.class, Builder.class);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof NamesAck)) {
                return super.equals(obj);
            }
            NamesAck other = (NamesAck) obj;
            // Compares the String form, converting and caching it if only bytes were held.
            if (!getServerName().equals(other.getServerName())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Calls getServerNameBytes for the emptiness test, which also caches the UTF-8 bytes.
            // writeString can then write the cached form directly.
            if (!getServerNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, serverName_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // Hashes the String form, so two acknowledgements with equal names hash alike
            // whichever form each has cached.
            return memoizedHashCode = (((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getServerName().hashCode()) * 29
                    + unknownFields.hashCode();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            // Mirrors writeTo's emptiness test. An empty name adds nothing; a name of 3 ASCII
            // characters adds 1 + 1 + 3 = 5 bytes.
            return memoizedSize = (!getServerNameBytes().isEmpty() ? GeneratedMessageV3.computeStringSize(1, serverName_) : 0)
                    + unknownFields.getSerializedSize();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new NamesAck();
        }

        @Override
        public Parser<NamesAck> getParserForType() {
            return PARSER;
        }

        @Override
        public NamesAck getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the cached String. If only bytes are held, it decodes them as UTF-8 once and
         * replaces the field with the String.
         */
        public String getServerName() {
            Object ref = this.serverName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.serverName_ = s;
            return s;
        }

        /**
         * Returns the cached bytes. If only a String is held, it encodes it as UTF-8 once and
         * stores the ByteString for later writes.
         */
        public ByteString getServerNameBytes() {
            Object ref = this.serverName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.serverName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private NamesAck(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts with the empty string, which is the default and is never written.
         */
        private NamesAck() {
            serverName_ = "";
        }

        /**
         * readStringRequireUtf8 rejects invalid UTF-8 with InvalidProtocolBufferException, so a
         * parsed name is always well-formed text.
         */
        private NamesAck(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        serverName_ = input.readStringRequireUtf8();
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private Object serverName_ = "";

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // no field builders are created eagerly
                }
            }

            /**
             * A non-empty name in other replaces this builder's. The raw field is copied, so
             * whichever form other has cached is reused without conversion.
             */
            public Builder mergeFrom(NamesAck other) {
                if (other == NamesAck.getDefaultInstance()) {
                    return this;
                }
                if (!other.getServerName().isEmpty()) {
                    serverName_ = other.serverName_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PairingProto.namesAckAccessorTable.ensureFieldAccessorsInitialized(NamesAck.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PairingProto.namesAckDescriptor;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public NamesAck build() {
                NamesAck result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Passes the builder's String or ByteString reference through unchanged; both forms
             * are immutable, so sharing it is fine.
             */
            @Override
            public NamesAck buildPartial() {
                NamesAck result = new NamesAck(this);
                result.serverName_ = serverName_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public NamesAck getDefaultInstanceForType() {
                return NamesAck.getDefaultInstance();
            }

            /**
             * Parses, merges, and on error merges the partially read name before rethrowing.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                NamesAck parsedMessage = null;
                try {
                    parsedMessage = NamesAck.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NamesAck) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof NamesAck) {
                    return mergeFrom((NamesAck) other);
                }
                super.mergeFrom(other);
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Carries two strings: serviceName at field 1 and clientName at field 2. Both use the same
     * lazy String/ByteString caching as NamesAck.
     */
    public static final class Names extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final Names DEFAULT_INSTANCE = new Names();
        private static final Parser<Names> PARSER = new AbstractParser<Names>() {
            @Override
            public Names parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Names(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * String or ByteString form of the client name, cached on conversion; volatile for the
         * same reason as in NamesAck.
         */
        private volatile Object clientName_;
        /**
         * String or ByteString form of the service name; it is written first because its field
         * number is lower.
         */
        private volatile Object serviceName_;

        public static final Descriptors.Descriptor getDescriptor() {
            return PairingProto.namesDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-empty names and unknown fields into a new builder.
         */
        public static Builder newBuilder(Names prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<Names> parser() {
            return PARSER;
        }

        public static Names getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Names getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Decodes cached bytes to a String once and keeps the String for later calls.
         */
        public String getServiceName() {
            Object ref = serviceName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            serviceName_ = s;
            return s;
        }

        /**
         * Encodes a cached String to UTF-8 once and keeps the bytes for later writes and size
         * computations.
         */
        public ByteString getServiceNameBytes() {
            Object ref = serviceName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                serviceName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PairingProto.namesAccessorTable.ensureFieldAccessorsInitialized(Names.class, Builder.class);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Names)) {
                return super.equals(obj);
            }
            Names other = (Names) obj;
            // Both names are compared in String form, after any needed conversion, and then the
            // unknown fields.
            if (!getClientName().equals(other.getClientName())) {
                return false;
            }
            if (!getServiceName().equals(other.getServiceName())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the service name (field 1) before the client name (field 2) and skips either when
         * empty. Example: service "ab" and client "" encode to 1 tag + 1 length + 2 bytes = 4
         * bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getServiceNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, serviceName_);
            }
            if (!getClientNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, clientName_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // Mixes field 2 before field 1. Hashes stay consistent with equals because both names
            // are always included, even when empty.
            return memoizedHashCode = (((((779 + getDescriptor().hashCode()) * 37 + 2) * 53 + getClientName().hashCode()) * 37 + 1)
                    * 53 + getServiceName().hashCode()) * 29 + unknownFields.hashCode();
        }

        /**
         * Must apply the same two emptiness checks as writeTo, since Envelope's length prefix for
         * field 10 is taken from here.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!getServiceNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, serviceName_);
            }
            if (!getClientNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, clientName_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Names();
        }

        @Override
        public Parser<Names> getParserForType() {
            return PARSER;
        }

        /**
         * Decodes and caches the client name the same way as getServiceName.
         */
        public String getClientName() {
            Object ref = this.clientName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.clientName_ = s;
            return s;
        }

        /**
         * Encodes and caches the client name as UTF-8 bytes for writeTo and getSerializedSize.
         */
        public ByteString getClientNameBytes() {
            Object ref = this.clientName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.clientName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private Names(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Names() {
            clientName_ = "";
            serviceName_ = "";
        }

        /**
         * Tag 10 is the service name and tag 18 (2 << 3 | 2) the client name. Each must be valid
         * UTF-8, and a repeated field overwrites its earlier value.
         */
        private Names(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        serviceName_ = input.readStringRequireUtf8();
                    } else if (tag == 18) {
                        clientName_ = input.readStringRequireUtf8();
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private Object clientName_ = "";
            private Object serviceName_ = "";

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // no field builders are created eagerly
                }
            }

            /**
             * Each non-empty name in other replaces the builder's, independently of the other
             * name. A merge can therefore fill in one name while leaving the second unchanged.
             */
            public Builder mergeFrom(Names other) {
                if (other == Names.getDefaultInstance()) {
                    return this;
                }
                if (!other.getClientName().isEmpty()) {
                    clientName_ = other.clientName_;
                    onChanged();
                }
                if (!other.getServiceName().isEmpty()) {
                    serviceName_ = other.serviceName_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Null is refused before the field changes; an empty string is accepted and means "not
             * written".
             */
            public Builder setClientName(String clientName) {
                if (clientName == null) {
                    throw new NullPointerException();
                }
                this.clientName_ = clientName;
                onChanged();
                return this;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            /**
             * Same rules as setClientName: null throws, and an empty string leaves field 1 out of
             * the output.
             */
            public Builder setServiceName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                serviceName_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PairingProto.namesAccessorTable.ensureFieldAccessorsInitialized(Names.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PairingProto.namesDescriptor;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Names build() {
                Names result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both raw references into the new message, which may then cache the other form
             * of each name on its own.
             */
            @Override
            public Names buildPartial() {
                Names result = new Names(this);
                result.clientName_ = clientName_;
                result.serviceName_ = serviceName_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Names getDefaultInstanceForType() {
                return Names.getDefaultInstance();
            }

            /**
             * Parses a whole Names, merges it, and on error merges the names read so far before
             * rethrowing.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Names parsedMessage = null;
                try {
                    parsedMessage = Names.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Names) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Names) {
                    return mergeFrom((Names) other);
                }
                super.mergeFrom(other);
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Role numbers 0 to 2 used by Handshake and Capabilities. UNRECOGNIZED (-1) marks numbers
     * outside that range and never appears on the wire.
     */
    public enum Role implements Internal.EnumLite {
        ROLE_TYPE_UNKNOWN(0),
        ROLE_TYPE_INPUT(1),
        ROLE_TYPE_OUTPUT(2),
        UNRECOGNIZED(-1);

        /**
         * Library lookup by number; returns null for unlisted numbers through forNumber.
         */
        private static final Internal.EnumLiteMap<Role> internalValueMap = new Internal.EnumLiteMap<Role>() {
            @Override
            public Role findValueByNumber(int number) {
                return Role.forNumber(number);
            }
        };
        private static final Role[] VALUES = values();
        private final int value;

        Role(int value) {
            this.value = value;
        }

        /**
         * Maps 0, 1 and 2 to their constants and -1 to UNRECOGNIZED; any other number, for example
         * 3, gives null.
         */
        public static Role forNumber(int value) {
            switch (value) {
                case -1:
                    return UNRECOGNIZED;
                case 0:
                    return ROLE_TYPE_UNKNOWN;
                case 1:
                    return ROLE_TYPE_INPUT;
                case 2:
                    return ROLE_TYPE_OUTPUT;
                default:
                    return null;
            }
        }

        /**
         * Throws for UNRECOGNIZED, which is why the role setters taking a Role cannot store an
         * unlisted number.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }
}
