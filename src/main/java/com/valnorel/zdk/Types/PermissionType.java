/*
 * Maps integer codes to permission constants, grouped by the block comments. Each constant stores
 * its code, the static block indexes every constant in a HashMap, and fromInt resolves a code with
 * one lookup. Codes run without gaps from 0x00 to 0x76, so each constant's code equals its
 * ordinal.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum PermissionType {
    /* SIP Settings */
    Sip(0x00),
    /**
     * Codes go up by one across group boundaries too, so CiscoServerForward ends this group at
     * 0x09 and Iax opens the next at 0x0a.
     */
    SipTcpTls(0x01),
    Blf(0x02),
    Zrtp(0x03),
    UserCertificate(0x04),
    Kpml(0x05),
    Cisco(0x06),
    Srtp(0x07),
    ForceRfc3264(0x08),
    CiscoServerForward(0x09),

    /* IAX */
    Iax(0x0a),
    IaxUrlFromNetwork(0x0b),

    /* XMPP */
    Xmpp(0x0c),

    /* HTTP Phone Control */
    HttpPhoneControl(0x0d),

    /* MSRP */
    Msrp(0x0e),

    /* Conference */
    Conference(0x0f),

    /* General */
    General(0x10),
    RingWhenTalking(0x11),
    PopupNotifications(0x12),

    /* Providers */
    Provision(0x13),
    GoogleAnalytics(0x14),

    /* Audio */
    PcSpeakerRing(0x15),
    CustomRingtone(0x16),

    /* Networking */
    Firewall(0x17),

    /* Startup */
    StartWithOs(0x18),

    /* Updates */
    CheckUpdates(0x19),

    /* Click2Dial */
    Click2Dial(0x1a),

    /* Misc */
    DisableRingback(0x1b),

    /* Features Visibility */
    GuiFeatures(0x1c),
    ChangeSkin(0x1d),
    ChangeBackground(0x1e),

    /* Command Line Options*/
    CommandLine(0x1f),
    CommandLineDial(0x20),
    CommandLineHang(0x21),

    /* Call */
    Call(0x22),
    CallRecording(0x23),
    WidebandCodecs(0x24),
    MuteOnEarlyMedia(0x25),
    Video(0x26),

    /* Account Call */
    Dnid(0x27),
    UnattendedCallTransfer(0x28),
    AttendedCallTransfer(0x29),
    LimitCallCount(0x2a),

    /* Account Direct Dialing*/
    DirectDialing(0x2b),
    DirectDialingSip(0x2c),
    DirectDialingIax(0x2d),

    /* Account */
    Account(0x2e),

    /* Account Ringtone */
    AccountRingtone(0x2f),

    /* Account Dialing */
    OverlapDialing(0x30),
    NumberRewriting(0x31),
    StripDialChars(0x32),

    /* Account Providers */
    AccountBalance(0x33),
    AccountCallRate(0x34),
    AccountCallQualityRating(0x35),

    /* Account Networking */
    Preconditions(0x36),
    VideoFmtp(0x37),
    RtcpFeedback(0x38),

    /* Account Media */
    VoiceMailCheck(0x39),
    VoiceMailTransfer(0x3a),
    InbandDtmf(0x3b),

    /* Account Limitations */
    LimitAccountCount(0x3c),

    /* Account Automation */
    Automation(0x3d),
    AutoAnswer(0x3e),
    ServerAutoAnswer(0x3f),

    /* Account Event Handlers */
    Forwarding(0x40),
    OpenUrlOnEvent(0x41),
    AutoReject(0x42),
    RejectAnonymousCalls(0x43),

    /* Chat */
    Chat(0x44),
    ChatSession(0x45),

    /* Presence */
    Presence(0x46),

    /* SMS */
    Sms(0x47),

    /* File Transfer */
    MsrpFileTransfer(0x48),

    /* Contacts */
    Contacts(0x49),
    ContactsLocal(0x4a),
    ContactsLdap(0x4b),
    ContactsOutlook(0x4c),
    ContactsMac(0x4d),
    ContactsJabber(0x4e),
    ContactsGoogle(0x4f),
    ContactsWindows(0x50),
    ContactsXml(0x51),
    ContactsCsvImport(0x52),

    /* External Devices */
    ExternalDevices(0x53),
    HandsetGeneric(0x54),
    HandsetPlantronics(0x55),
    HandsetYealink(0x56),
    HandsetJabra(0x57),
    HandsetSennheiser(0x58),

    /* Integration */
    Integration(0x59),
    OutlookPlugin(0x5a),
    AppleAddressbookPlugin(0x5b),
    ProtocolHandlers(0x5c),

    /* Audio Codecs */
    Codec(0x5d),
    /**
     * Codec constants continue the shared sequence: this group spans 0x5d–0x65, and later codec
     * groups resume at 0x66, 0x6c and 0x71.
     */
    CodecPcmu(0x5e),
    CodecGsm(0x5f),
    CodecPcma(0x60),
    CodecG729(0x61),
    CodecSpeexNarrow(0x62),
    CodecIlbc20(0x63),
    CodecOpusNarrow(0x64),
    CodecAmr(0x65),

    /* Video Codecs */
    CodecVideo(0x66),
    CodecH263(0x67),
    CodecH263_plus(0x68),
    CodecVp8(0x69),
    CodecH264(0x6a),
    CodecH264Hw(0x6b),

    /* Audio Codecs 2 */
    CodecWideband(0x6c),
    CodecG722(0x6d),
    CodecSpeexWide(0x6e),
    CodecSpeexUltra(0x6f),
    CodecG726(0x70),

    /* Audio Codecs 3 */
    CodecOpusWide(0x71),
    CodecOpusSuper(0x72),
    CodecOpusFull(0x73),
    CodecAmrWb(0x74),

    /* Premium */
    Premium(0x75),

    /**
     * Its code, 0x76 (118), equals the number of constants declared before it; the code is still
     * mapped, so fromInt(118) returns PermissionTypeCount rather than null.
     */
    PermissionTypeCount(0x76);

    private final int value;

    /**
     * Because no two constants share a code, the map holds one entry per constant, 119 in all.
     */
    private static final HashMap<Integer, PermissionType> intToTypeMap = new HashMap<>();

    PermissionType(int value) {
        this.value = value;
    }

    static {
        // Static initializers run after the enum constants are constructed, so values() already
        // returns every constant in declaration order here.
        for (PermissionType type : PermissionType.values()) {
            // Codes must stay unique: a duplicate would overwrite the earlier constant's entry,
            // and fromInt could never return that constant.
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * Returns null for codes above 0x76 or below zero.
     */
    public static PermissionType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
