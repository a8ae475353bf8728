package android;

/**
 * Eight public string slots with no checks; each starts as null.
 */
public final class PlainRecord {
    public String slot1;
    public String slot2;
    public String slot3;
    public String slot4;
    public String slot5;
    public String slot6;
    public String slot7;
    public String slot8;
    /** Device description of a DLNA renderer (DlnaCastManager.devices), filled by fetchDescription. */
    public String friendlyName;
    public String manufacturer;
    public String modelName;
    public String serialNumber;
    public String deviceType;
    public String udn;
    /** Control URL of the AVTransport service. */
    public String upnpCapabilities;
    /** Control URL of the RenderingControl service (volume). */
    public String displayAddress;
    /** Control URL of the ConnectionManager service. */
    public String requestUrl;
}
