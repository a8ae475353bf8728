/*
 * Routes the outcome of an HTTP call to one of many listener types, choosing the listener cast and
 * the message strings by the integer kind fixed at construction. onFailure handles a call that
 * ended with an IOException and onResponse a call that got a response; both switch on kind and end
 * in RemoteDataLoader.notifyError or notifySuccess on target, so kind and target must agree or the
 * cast throws ClassCastException. For every kind, both methods pass the same second argument to
 * StringEncrypt.r. Some kinds first pass through a JniBridge selector whose nonzero results go to
 * FallbackHandler or ErrorReporter instead.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;

import java.io.IOException;

/**
 * Both fields are final and set only in the constructor, so each instance keeps one kind and one
 * target for its lifetime; routing a call differently needs a new instance.
 */
public final class ResponseCallback implements HttpCallback {
    
    /**
     * Selects the branch in both callbacks. Values 0 to 28 have their own cases, and any other
     * value falls to the default branches, which cast target to FeedbackCallback. Changing the
     * number used for a call site changes both the listener cast and the strings sent with it.
     */
    public final int kind;
    /**
     * Stored without a check. Several kinds share one target type: 2, 10, 14, 16 and 23 cast to
     * ActionListenerTwo; 11, 20 and 25 to ImmutableMapBuilder; 22 and 26 to UiCallback; 3 to 6, 8,
     * 9, 15, 19, 21, 24 and 28 use it as the ResultCallback2 it is.
     */
    public final ResultCallback2 target;
    
    
    /**
     * Nothing here checks that kind and target fit together; a mismatch shows only when a callback
     * runs and its cast fails. For example, kind 7 with a target that is not a FragmentCallback2
     * throws ClassCastException on the first notify, not here.
     */
    public ResponseCallback(RemoteDataLoader loader, ResultCallback2 callbackTarget, int type) {
        this.kind  = type;
       this.target = callbackTarget;
        
    }

    /**
     * Reports a failed call to target through notifyError. Every branch that notifies passes
     * PrefsNames.sdkVersionCode as the second argument and a kind-specific string as the third.
     * Only kinds 14, 18 to 20 and 22 to 25 read the IOException. Nothing here catches a throwable,
     * so a failed cast or an exception from a callee goes straight to the caller of onFailure.
     */
    @Override
    public final void onFailure(HttpCall request, IOException exception) {
        // Held as Object so each case can cast it to the listener type its kind expects.
        Object o= target;
         
        String str;
        switch (kind) {
            // Kinds 0 to 3 and 7, 8, 10, 12, 15 and 26 report a string built from an empty array
            // and the kind's key, the same call their success path in onResponse passes to
            // notifySuccess as its third argument.
            case 0:
                 RemoteDataLoader.notifyError((ChannelListener) o, PrefsNames.sdkVersionCode,
                         StringEncrypt.r( new int[0], -1496317645));
                return;
            case 1:
                RemoteDataLoader.notifyError((SignInHost) o, PrefsNames.sdkVersionCode, 
                        StringEncrypt.r( new int[0], -1795079365));
                return;
            case 2:
                RemoteDataLoader.notifyError((ActionListenerTwo) o, PrefsNames.sdkVersionCode, 
                        StringEncrypt.r( new int[0], 975928937));
                return;
            case 3:
                RemoteDataLoader.notifyError((ResultCallback2) o, PrefsNames.sdkVersionCode, 
                        StringEncrypt.r( new int[0], 579003937));
                return;
            case 4:
                // Kinds 4, 6, 9, 13, 21 and 28 instead build the message from a six-element array
                // and the kind's key. In onResponse the same key, used with a five-element array,
                // forms the prefix of the status message.
                str = StringEncrypt.r( new int[]{
                    63236, 20431, 30030, 52940, 13580, 45550}, -1529670651);
                RemoteDataLoader.notifyError((ResultCallback2) o, PrefsNames.sdkVersionCode, str);
                return;
            case 5:
                // JniBridge.x works as a selector, and only result 0 reaches the target. Results
                // 1, 2 and 3 go to FallbackHandler.handlePrimary, ErrorReporter.report and
                // FallbackHandler.handleSecondary, and any other result goes to
                // ErrorReporter.reportUnexpected. In those four branches target is never notified.
                // Kinds 16, 17, 18, 22, 23, 24 and 27 repeat this five-way layout here, each with
                // its own selector and constant.
                switch (JniBridge.x(1462137038)) {
                    case 0:
                        str = StringEncrypt.r( new int[]{
                            33182, 14677, 2045, 47025, 17302, 51060}, -1961745453);
                        RemoteDataLoader.notifyError((ResultCallback2) o, PrefsNames.sdkVersionCode, str);
                        return;
                    case 1:
                        // The nonzero selector results call static handlers with no arguments, so
                        // neither the request, the exception nor the target reaches them.
                        FallbackHandler.handlePrimary();
                        return;
                    case 2:
                        ErrorReporter.report();
                        return;
                    case 3:
                        FallbackHandler.handleSecondary();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                }
            case 6:
                str = StringEncrypt.r( new int[]{
                    1915, 49072, 33048, 12628, 50547, 16785}, -1700036863);
                RemoteDataLoader.notifyError((ResultCallback2) o, PrefsNames.sdkVersionCode, str);
                return;
            case 7:
                RemoteDataLoader.notifyError((FragmentCallback2) o, PrefsNames.sdkVersionCode, 
                        StringEncrypt.r( new int[0], -2075271563));
                return;
            case 8:
                RemoteDataLoader.notifyError((ResultCallback2) o, PrefsNames.sdkVersionCode, 
                        StringEncrypt.r( new int[0], 2094333185));
                return;
            case 9:
                str = StringEncrypt.r( new int[]{
                    37751, 11196, 4413, 43711, 20863, 54685}, -226636127);
                RemoteDataLoader.notifyError((ResultCallback2) o, PrefsNames.sdkVersionCode, str);
                return;
            case 10:
                RemoteDataLoader.notifyError((ActionListenerTwo) o, PrefsNames.sdkVersionCode,
                        StringEncrypt.r( new int[0], -38417810));
                return;
            case 11:
                // The cancel flag of the call is mapped to 1 or 0 and passed to JniBridge.ji with
                // three fixed ints. The error reaches target only when ji returns 0; any other
                // result returns with no callback at all. onResponse applies the same kind of ji
                // test to the cancel flag before reading the body.
                if (JniBridge.ji(request.isCanceled() ? 1 : 0, 584404491, 1828192660, 2123330287) == 0) {
                   RemoteDataLoader.notifyError((ImmutableMapBuilder) o, PrefsNames.sdkVersionCode, 
                           StringEncrypt.r( new int[0], 1508557836));
                    return;
                }
                return;
            case 12:
                RemoteDataLoader.notifyError((BulletinListener) o, PrefsNames.sdkVersionCode, 
                        StringEncrypt.r( new int[0], 122605484));
                return;
            case 13:
                str = StringEncrypt.r( new int[]{
                    1925, 48974, 34255, 15949, 50573, 16751}, -1515462498);
                RemoteDataLoader.notifyError((MultiModeHandler) o, PrefsNames.sdkVersionCode, str);
                return;
            case 14:
                StringEncrypt.r( new int[]{
                    35534, 13028, 11461, 40073, 26798, 60492, 40820, 55089}, 1631535320);
                exception.getMessage();
                // Logger2.log runs before the error is reported. The message the listener receives
                // uses the empty array with the kind's key, not the IOException text.
                Logger2.log();
                RemoteDataLoader.notifyError((ActionListenerTwo) o, PrefsNames.sdkVersionCode, 
                        StringEncrypt.r( new int[0], 1631535320));
                return;
            case 15:
                RemoteDataLoader.notifyError((ResultCallback2) o, PrefsNames.sdkVersionCode, 
                        StringEncrypt.r( new int[0], 639985778));
                return;
            case 16:
                // Which kinds go through a selector differs between the two methods. Kinds 5, 16,
                // 23 and 27 use one only here, kinds 1, 8, 13 and the default branch use one only
                // in onResponse, and kinds 17, 18, 22 and 24 use one in both.
                switch (JniBridge.x1(1066149954)) {
                    case 0:
                        // On 0, kind 16 reports the empty-array string for its key, so the
                        // exception text is not passed on.
                        str = StringEncrypt.r( new int[0], -1170701874);
                        RemoteDataLoader.notifyError((ActionListenerTwo) o, PrefsNames.sdkVersionCode, str);
                        return;
                    case 1:
                        FallbackHandler.handlePrimary();
                        return;
                    case 2:
                        ErrorReporter.report();
                        return;
                    case 3:
                        FallbackHandler.handleSecondary();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                }
            case 17:
                // Kind 17 selects with x2 here but with x in onResponse, each with its own
                // constant.
                switch (JniBridge.x2(578929916)) {
                    case 0:
                        str = StringEncrypt.r( new int[0], 2006529135);
                        RemoteDataLoader.notifyError((SliceHolder) o, PrefsNames.sdkVersionCode, str);
                        return;
                    case 1:
                        FallbackHandler.handlePrimary();
                        return;
                    case 2:
                        ErrorReporter.report();
                        return;
                    case 3:
                        FallbackHandler.handleSecondary();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                }
            case 18:
                switch (JniBridge.x2(-2102404637)) {
                    case 0:
                        // The message is the exception text unless JniBridge.jo, given that text
                        // and three fixed ints, returns null; in that case a fixed string from a
                        // six-element array and the kind's key replaces it. Kinds 19, 20, 22, 23,
                        // 24 and 25 choose their message the same way, each with its own
                        // constants.
                        String content =
                            JniBridge.jo(exception.getMessage(), -1545331652, 42185411, -1849322609) == null ?StringEncrypt.r( new int[]{
                            27312, 53883, 60627, 23711, 43192, 11354}, 2124095186) : exception.getMessage();
                        RemoteDataLoader.notifyError((WatchTogetherCallback) o, PrefsNames.sdkVersionCode, content);
                        return;
                    case 1:
                        FallbackHandler.handlePrimary();
                        return;
                    case 2:
                        ErrorReporter.report();
                        return;
                    case 3:
                        FallbackHandler.handleSecondary();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                }
            case 19:
               // This content is declared directly in the outer switch block, so its scope runs to
               // the end of that block. That is why case 20 below can assign it without declaring
               // it, and adding braces around this case would break case 20.
               String content =(JniBridge.jo(exception.getMessage(), 697705451, 1900549251, 1752959512) == null) ?StringEncrypt.r( new int[]{
                    52291, 29832, 18976, 64108, 3659, 35497}, -1170219771) : exception.getMessage();
                RemoteDataLoader.notifyError((ResultCallback2) o, PrefsNames.sdkVersionCode, content);
                return;
            case 20:
               // Reuses the variable declared in case 19. Case 19 always returns, so control never
               // falls through into this case, and this assignment is what gives the variable its
               // value here.
               content = JniBridge.jo(exception.getMessage(), -529014998, -2077103813, 1424231265)  == null ?StringEncrypt.r( new int[]{
                    50126, 31493, 17837, 62945, 454, 34084}, -1603261631) : exception.getMessage();
                RemoteDataLoader.notifyError((ImmutableMapBuilder) o, PrefsNames.sdkVersionCode, content);
                return;
            case 21:
                str = StringEncrypt.r( new int[]{
                    16638, 63541, 49844, 31030, 33526, 1556}, 104208917);
                RemoteDataLoader.notifyError((ResultCallback2) o, PrefsNames.sdkVersionCode, str);
                return;
            case 22:
                switch (JniBridge.x1(2040150531)) {
                    case 0:
                      String message = JniBridge.jo(exception.getMessage(), -1597298249, 1994025944, -424444129) == null ? StringEncrypt.r( new int[]{
                            32181, 50558, 64470, 19354, 49085, 15199}, -801554392):exception.getMessage();
                        RemoteDataLoader.notifyError((UiCallback) o, PrefsNames.sdkVersionCode, message);
                        return;
                    case 1:
                        FallbackHandler.handlePrimary();
                        return;
                    case 2:
                        ErrorReporter.report();
                        return;
                    case 3:
                        FallbackHandler.handleSecondary();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                }
            case 23:
                switch (JniBridge.x2(-646512236)) {
                    case 0:
                        // Kind 23 computes the message inline as the third argument, with the same
                        // jo null test as kinds 18 to 20.
                        RemoteDataLoader.notifyError((ActionListenerTwo) o, PrefsNames.sdkVersionCode, 
                                JniBridge.jo(exception.getMessage(), -738761018, -2039261975, 1696993119) == null ? StringEncrypt.r( new int[]{10776, 37587, 44155, 7223, 59408, 27890}, -486522450):exception.getMessage());
                        return;
                    case 1:
                        FallbackHandler.handlePrimary();
                        return;
                    case 2:
                        ErrorReporter.report();
                        return;
                    case 3:
                        FallbackHandler.handleSecondary();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                }
            case 24:
                switch (JniBridge.x(-453239739)) {
                    case 0:
                        String message =  JniBridge.jo(exception.getMessage(), -1926528593, 26071869, -1140559902) == null ? StringEncrypt.r( new int[]{
                            31427, 49672, 64672, 19692, 47307, 15401}, -514742971) :exception.getMessage();
                        RemoteDataLoader.notifyError((ResultCallback2) o, PrefsNames.sdkVersionCode, message);
                        return;
                    case 1:
                        FallbackHandler.handlePrimary();
                        return;
                    case 2:
                        ErrorReporter.report();
                        return;
                    case 3:
                        FallbackHandler.handleSecondary();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                }
            case 25:
                RemoteDataLoader.notifyError((ImmutableMapBuilder) o, PrefsNames.sdkVersionCode,
                        JniBridge.jo(exception.getMessage(), 1363263354, -1346297146, -836591412) == null ? StringEncrypt.r( new int[]{
                            52342, 29885, 18965, 64089, 3710, 35484}, 1409682781):exception.getMessage());
                return;
            case 26:
                RemoteDataLoader.notifyError((UiCallback) o, PrefsNames.sdkVersionCode, 
                        StringEncrypt.r( new int[0], 2103583948));
                return;
            case 27:
                // On 0, kind 27 reports the same empty-array string that its onResponse path sends
                // when decryption or delivery throws, so the listener sees one message in both
                // cases.
                switch (JniBridge.x2(-391203779)) {
                    case 0:
                        RemoteDataLoader.notifyError((CallbackAdapter3) o, PrefsNames.sdkVersionCode,
                                StringEncrypt.r( new int[0], -1070192876));
                        return;
                    case 1:
                        FallbackHandler.handlePrimary();
                        return;
                    case 2:
                        ErrorReporter.report();
                        return;
                    case 3:
                        FallbackHandler.handleSecondary();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                }
            case 28:
                str = StringEncrypt.r( new int[]{
                            4887, 43996, 37213, 10975, 53535, 22013}, 1765547010);
                RemoteDataLoader.notifyError((ResultCallback2) o, PrefsNames.sdkVersionCode, str);
                return;
            default:
                // An unknown kind reports its error to a FeedbackCallback, the same type the default
                // branch of onResponse expects.
                str = StringEncrypt.r( new int[0], -1707162787);
                
                RemoteDataLoader.notifyError((FeedbackCallback) o, PrefsNames.sdkVersionCode, str);
                return;
        }
    }

    /**
     * Delivers a received response to target. In most kinds the body is read first and then the
     * success flag is tested through JniBridge.ji. A zero result sends an error that ends with the
     * status code; any other result sends the body. Because the body is read before the test, an
     * unsuccessful response also has its body consumed. Any throwable from these steps, including
     * a failed cast, is caught at the end and rethrown unchanged.
     */
    @Override
    public final void onResponse(HttpCall request, HttpResponse response) {
        String content;
        // For kinds 10, 16 and 17 this holds the text built by TextFormatter, which is passed to
        // notifySuccess as the success payload, not as an error.
        String errorMessage;
        StringBuilder builder;
        Object target = this.target;
          
        // The try covers every case so that the catch at the end can rethrow anything thrown,
        // checked or not, without onResponse declaring it.
        try {
            switch (kind) {
                case 0:
                    content = RemoteDataLoader.readBody(response);
                    // The success flag becomes 1 or 0 and goes to JniBridge.ji with three fixed
                    // ints. A result of 0 sends an error whose message is a string from a
                    // five-element array with the status appended; for a status of 404 the message
                    // is that prefix followed by 404. Any other result delivers the body. Most
                    // later kinds follow this pattern with their own constants.
                    if (JniBridge.ji(response.successful ? 1 : 0, -1976066928, -717083537, 1876397455) == 0) {
                        RemoteDataLoader.notifyError((ChannelListener) target, PrefsNames.sdkVersionCode,
                                StringEncrypt.r( new int[]{
                                    12693, 35023, 17228, 5297, 54677}, -1496317645)+ response.status);
                        return;
                    }
                    // On success the body goes out unchanged, together with the empty-array string
                    // of the same key that onFailure sends as its message for kind 0.
                    RemoteDataLoader.notifySuccess((ChannelListener) target, content, 
                            StringEncrypt.r( new int[0], -1496317645));
                    return;
                case 1:
                    // Kind 1 reads the body only when x2 returns 0. The other results skip both
                    // the body and the target.
                    switch (JniBridge.x2(-1988286541)) {
                        case 0:
                            content = RemoteDataLoader.readBody(response);
                            if (JniBridge.ji(response.successful ? 1 : 0, 1220428379, -495676714, -1704399363) == 0) {
                                RemoteDataLoader.notifyError((SignInHost) target, PrefsNames.sdkVersionCode, StringEncrypt.r( new int[]{
                                    17538, 64984, 13915, 24998, 41090}, -1795079365) + response.status);
                                return;
                            }
                            RemoteDataLoader.notifySuccess((SignInHost) target, content, StringEncrypt.r( new int[0], -1795079365));
                            return;
                        case 1:
                            FallbackHandler.handlePrimary();
                            return;
                        case 2:
                            ErrorReporter.report();
                            return;
                        case 3:
                            FallbackHandler.handleSecondary();
                            return;
                        default:
                            ErrorReporter.reportUnexpected();
                            return;
                    }
                case 2:
                    content = RemoteDataLoader.readBody(response);
                    if (JniBridge.ji(response.successful ? 1 : 0, 1036470150, -500375930, -280386448) == 0) {
                        RemoteDataLoader.notifyError((ActionListenerTwo) target, PrefsNames.sdkVersionCode, 
                                StringEncrypt.r( new int[]{
                                    7489, 42011, 28568, 14437, 63809}, 975928937) + response.status);
                        return;
                    }
                    RemoteDataLoader.notifySuccess((ActionListenerTwo) target, content,
                            StringEncrypt.r( new int[0], 975928937));
                    return;
                case 3:
                    content = RemoteDataLoader.readBody(response);
                    if (JniBridge.ji(response.successful ? 1 : 0, -681390679, 1017139246, -614424329) == 0) {
                        RemoteDataLoader.notifyError((ResultCallback2) target, PrefsNames.sdkVersionCode, StringEncrypt.r( new int[]{
                            15569, 34187, 19976, 6645, 55505}, 579003937) + response.status);
                        return;
                    }
                    RemoteDataLoader.notifySuccess((ResultCallback2) target,content,
                            StringEncrypt.r( new int[0], 579003937));
                    return;
                case 4:
                    content = RemoteDataLoader.readBody(response);
                    if (JniBridge.ji(response.successful ? 1 : 0, -975335115, 246600426, -70418769) == 0) {
                        RemoteDataLoader.notifyError((ResultCallback2) target, PrefsNames.sdkVersionCode, StringEncrypt.r( new int[]{
                            34845, 12615, 64196, 44345, 27677}, -1529670651) + response.status);
                        return;
                    }
                    RemoteDataLoader.notifySuccess((ResultCallback2) target, content, StringEncrypt.r( new int[0], -1529670651));
                    return;
                case 5:
                    content = RemoteDataLoader.readBody(response);
                    if (JniBridge.ji(response.successful ? 1 : 0, -462376802, 379952384, -1032384274) == 0) {
                        RemoteDataLoader.notifyError((ResultCallback2) target, PrefsNames.sdkVersionCode, StringEncrypt.r( new int[]{
                            65159, 18397, 35934, 56227, 6791}, -1961745453) + response.status);
                        return;
                    }
                    RemoteDataLoader.notifySuccess((ResultCallback2) target, content, StringEncrypt.r( new int[0], -1961745453));
                    return;
                case 6:
                    content = RemoteDataLoader.readBody(response);
                    if (JniBridge.ji(response.successful ? 1 : 0, -2065047137, 941043576, -1940065385) == 0) {
                         RemoteDataLoader.notifyError((ResultCallback2) target, PrefsNames.sdkVersionCode,
                                 StringEncrypt.r( new int[]{
                                     30818, 49464, 2747, 23878, 40034}, -1700036863) + response.status);
                        return;
                    }
                    RemoteDataLoader.notifySuccess((ResultCallback2) target, content, StringEncrypt.r( new int[0], -1700036863));
                    return;
                case 7:
                    content = RemoteDataLoader.readBody(response);
                    if (JniBridge.ji(response.successful ? 1 : 0, -172618005, 1450747123, -1821599896) == 0) {
                        RemoteDataLoader.notifyError((FragmentCallback2) target, PrefsNames.sdkVersionCode,
                                StringEncrypt.r( new int[]{
                                    55076, 28286, 42493, 61952, 13092}, -2075271563) + response.status);
                        return;
                    }
                    RemoteDataLoader.notifySuccess((FragmentCallback2) target, content, StringEncrypt.r( new int[0], -2075271563));
                    return;
                case 8:
                    switch (JniBridge.x2(1456370552)) {
                        case 0:
                            content = RemoteDataLoader.readBody(response);
                            if (JniBridge.ji(response.successful ? 1 : 0, 1280635212, -640372807, -1524472955) == 0) {
                                RemoteDataLoader.notifyError((ResultCallback2) target, PrefsNames.sdkVersionCode, 
                                        StringEncrypt.r( new int[]{46422, 3084, 51087, 36978, 20822}, 2094333185) + response.status);
                                return;
                            }
                            RemoteDataLoader.notifySuccess((ResultCallback2) target, content, StringEncrypt.r( new int[0], 2094333185));
                            return;
                        case 1:
                            FallbackHandler.handlePrimary();
                            return;
                        case 2:
                            ErrorReporter.report();
                            return;
                        case 3:
                            FallbackHandler.handleSecondary();
                            return;
                        default:
                            ErrorReporter.reportUnexpected();
                            return;
                    }
                case 9:
                    content = RemoteDataLoader.readBody(response);
                    if (JniBridge.ji(response.successful ? 1 : 0, 786098753, -1165733559, -1526954376) == 0) {
                        RemoteDataLoader.notifyError((ResultCallback2) target, PrefsNames.sdkVersionCode, 
                                StringEncrypt.r( new int[]{
                                    60526, 21812, 40631, 51530, 2158}, -226636127) + response.status);
                        return;
                    }
                    RemoteDataLoader.notifySuccess((ResultCallback2) target, content, StringEncrypt.r( new int[0], -226636127));
                    return;
                case 10:
                    content = RemoteDataLoader.readBody(response);
                    if (JniBridge.ji(response.successful ? 1 : 0, 830946579, -835158920, -820151269) == 0) {
                        RemoteDataLoader.notifyError((ActionListenerTwo) target, PrefsNames.sdkVersionCode, 
                                StringEncrypt.r( new int[]{19814, 62524, 16319, 26690, 43366}, -38417810) + response.status);
                        return;
                    }
                    // Kind 10 does not deliver the raw body. appendWith takes an eight-element
                    // array, the key, builder and the body. appendAndBuild takes a one-element
                    // array, the key and builder, and returns the text that notifySuccess
                    // receives. Kinds 16 and 17 do the same with their own keys.
                    builder = new StringBuilder();
                    TextFormatter.appendWith(new int[]{
                        19797, 62538, 16271, 26739, 43314, 63953, 1973, 20466}, -38417810, builder, content);
                    errorMessage = TextFormatter.appendAndBuild(new int[]{
                        19795}, -38417810, builder);
                    RemoteDataLoader.notifySuccess((ActionListenerTwo) target, errorMessage, 
                          StringEncrypt.r( new int[0],-38417810 ));
                    return;
                case 11:
                    // 0: request canceled, 1: error reported, 2: result delivered
                    int outcome;
                    // The inner try makes sure that a throwable raised while reading or notifying
                    // still lets the response be closed before the throwable propagates.
                    try {
                        // When ji gives a nonzero result for the cancel flag, the body is never
                        // read and no callback runs; only the close step below happens.
                        if (JniBridge.ji(request.isCanceled() ? 1 : 0, -1904047405, 637722776, -1742579909) != 0) {
                            outcome = 0;
                        } else {
                            content = RemoteDataLoader.readBody(response);
                            if (JniBridge.ji(response.successful ? 1 : 0, 881510565, 359473173, 289789376) == 0) {
                                RemoteDataLoader.notifyError((ImmutableMapBuilder) target, PrefsNames.sdkVersionCode, 
                                        StringEncrypt.r( new int[]{61426, 22184, 40235, 51926, 3058}, 1508557836) + response.status);
                                outcome = 1;
                            } else {
                                RemoteDataLoader.notifySuccess((ImmutableMapBuilder) target, content, StringEncrypt.r( new int[0], 1508557836));
                                outcome = 2;
                            }
                        }
                    } catch (Throwable th) {
                        // JniBridge.jo on the response decides whether close is attempted. If
                        // close itself fails, that failure is attached to the first throwable with
                        // addSuppressed, so the first error is the one that propagates.
                        if (JniBridge.jo(response, -1289282520, 1719102401, -437106023) != null) {
                            try {
                                response.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    // After the inner try, each outcome closes the response under the same jo
                    // test, each with its own constants. Kind 11 is the only kind in this method
                    // that closes the response itself.
                    if (outcome == 0) {
                        if (JniBridge.jo(response, 364143344, -1384061333, -2003387925) == null) {
                            return;
                        }
                        response.close();
                        return;
                    }
                    if (outcome == 1) {
                        if (JniBridge.jo(response, 1346038567, 307053896, 1926599455) != null) {
                            response.close();
                        }
                        return;
                    }
                    if (JniBridge.jo(response, 1969769467, 1867845817, 715089458) != null) {
                        response.close();
                    }
                    return;
                case 12:
                    content = RemoteDataLoader.readBody(response);
                    if (JniBridge.ji(response.successful ? 1 : 0, -1040484009, 958558033, -931452042) == 0) {
                        RemoteDataLoader.notifyError((BulletinListener) target, PrefsNames.sdkVersionCode, StringEncrypt.r( new int[]{
                            39960, 9538, 61121, 47420, 30744}, 122605484) + response.status);
                        return;
                    }
                    RemoteDataLoader.notifySuccess((BulletinListener) target,content,
                            StringEncrypt.r( new int[0], 122605484));
                    return;
                case 13:
                    switch (JniBridge.x1(1039055238)) {
                        case 0:
                           content = RemoteDataLoader.readBody(response);
                            if (JniBridge.ji(response.successful ? 1 : 0, -911237200, -173844317, 212793955) == 0) {
                              RemoteDataLoader.notifyError((MultiModeHandler) target, PrefsNames.sdkVersionCode,
                                      StringEncrypt.r( new int[]{
                                         30876, 49606, 2629, 23992, 40092}, -1515462498) + response.status);
                                return;
                            }
                            RemoteDataLoader.notifySuccess((MultiModeHandler) target, content,StringEncrypt.r( new int[0], -1515462498));
                            return;
                        case 1:
                            FallbackHandler.handlePrimary();
                            return;
                        case 2:
                            ErrorReporter.report();
                            return;
                        case 3:
                            FallbackHandler.handleSecondary();
                            return;
                        default:
                            ErrorReporter.reportUnexpected();
                            return;
                    }
                case 14:
                    content = RemoteDataLoader.readBody(response);
                    if (JniBridge.ji(response.successful ? 1 : 0, -125511416, 1475898659, -1612805797) == 0) {
                        RemoteDataLoader.notifyError((ActionListenerTwo) target, PrefsNames.sdkVersionCode, 
                                StringEncrypt.r( new int[]{
                                    54719, 27877, 42854, 61595, 12735}, 1631535320) + response.status);
                        return;
                    }
                    RemoteDataLoader.notifySuccess((ActionListenerTwo) target, content, StringEncrypt.r( new int[0], 1631535320));
                    return;
                case 15:
                    content = RemoteDataLoader.readBody(response);
                    if (JniBridge.ji(response.successful ? 1 : 0, -1087736055, -1854569222, 519949955) == 0) {
                        RemoteDataLoader.notifyError((ResultCallback2) target, PrefsNames.sdkVersionCode, 
                                StringEncrypt.r( new int[]{
                                    6128, 44714, 25897, 13012, 62448}, 639985778) + response.status);
                        return;
                    }
                  
                   RemoteDataLoader.notifySuccess((ResultCallback2) target,content,
                           StringEncrypt.r( new int[0], 639985778));
                    return;
                case 16:
                    content = RemoteDataLoader.readBody(response);
                    if (JniBridge.ji(response.successful ? 1 : 0, 1043292173, 1941867588, 2100547897) == 0) {
                        RemoteDataLoader.notifyError((ActionListenerTwo) target, PrefsNames.sdkVersionCode,
                                StringEncrypt.r( new int[]{
                                        40668, 10118, 60421, 48120, 31452}, -1170701874) + response.status);
                        return;
                    }
                    builder = new StringBuilder();
                    TextFormatter.appendWith(new int[]{
                        40687, 10224, 60469, 48073, 31368, 10859, 54287, 40008}, -1170701874, builder, content);
                    errorMessage = TextFormatter.appendAndBuild(new int[]{
                        40681}, -1170701874, builder);
                    RemoteDataLoader.notifySuccess((ActionListenerTwo) target, errorMessage,  StringEncrypt.r( new int[0], -1170701874));
                    return;
                    case 17:
                        // Here kind 17 selects with x. On 0 it wraps the body as kind 10 does
                        // before handing it to its SliceHolder.
                        switch (JniBridge.x(-1376814423)) {
                            case 0:
                                content = RemoteDataLoader.readBody(response);
                                if (JniBridge.ji(response.successful ? 1 : 0, -115160961, 1596540329, -1767264090) == 0) {
                                    RemoteDataLoader.notifyError((SliceHolder) target, PrefsNames.sdkVersionCode, 
                                    StringEncrypt.r( new int[]{
                                         14984, 33746, 18513, 8108, 56968}, 2006529135) + response.status);
                                    return;
                                }
                                builder = new StringBuilder();
                                TextFormatter.appendWith(new int[]{
                                    15035, 33700, 18529, 8093, 57052, 36415, 28763, 14364}, 2006529135, builder, content);
                                errorMessage = TextFormatter.appendAndBuild(new int[]{
                                    15037}, 2006529135, builder);
                                RemoteDataLoader.notifySuccess((SliceHolder) target, errorMessage, 
                                        StringEncrypt.r( new int[0], 2006529135));
                                return;
                            case 1:
                                FallbackHandler.handlePrimary();
                                return;
                            case 2:
                                ErrorReporter.report();
                                return;
                            case 3:
                                FallbackHandler.handleSecondary();
                                return;
                            default:
                                ErrorReporter.reportUnexpected();
                                return;
                        }
                    case 18:
                        switch (JniBridge.x2(-650105559)) {
                            case 0:
                                content = RemoteDataLoader.readBody(response);
                                // Kinds 18 to 20 and 22 to 25 build the prefix of their status
                                // message from a seven-element array rather than a five-element
                                // one.
                                if (JniBridge.ji(response.successful ? 1 : 0, -858934799, -310067919, 300626352) == 0) {
                                    RemoteDataLoader.notifyError((WatchTogetherCallback) target, PrefsNames.sdkVersionCode, 
                                            StringEncrypt.r( new int[]{
                                                29420, 65030, 12620, 42436, 31334, 41285, 24440}, 2124095186) + response.status);
                                    return;
                                }
                                RemoteDataLoader.notifySuccess((WatchTogetherCallback) target, content,
                                        StringEncrypt.r( new int[0], 2124095186));
                                return;
                            case 1:
                                FallbackHandler.handlePrimary();
                                return;
                            case 2:
                                ErrorReporter.report();
                                return;
                            case 3:
                                FallbackHandler.handleSecondary();
                                return;
                            default:
                                ErrorReporter.reportUnexpected();
                                return;
                        }
                    case 19:
                        content = RemoteDataLoader.readBody(response);
                        if (JniBridge.ji(response.successful ? 1 : 0, 1855644074, -1485473862, -112350368) == 0) {
                            RemoteDataLoader.notifyError((ResultCallback2) target, PrefsNames.sdkVersionCode, StringEncrypt.r( new int[]{
                                54303, 22773, 38847, 823, 56469, 1974, 63883}, -1170219771) + response.status);
                            return;
                        }
                        RemoteDataLoader.notifySuccess((ResultCallback2) target, content,StringEncrypt.r( new int[0], -1170219771));
                        return;
                    case 20:
                        content = RemoteDataLoader.readBody(response);
                        if (JniBridge.ji(response.successful ? 1 : 0, -1906026479, -342078265, 1431972262) == 0) {
                            RemoteDataLoader.notifyError((ImmutableMapBuilder) target, PrefsNames.sdkVersionCode, 
                                    StringEncrypt.r( new int[]{
                                        56210, 22392, 38962, 3258, 54040, 2107, 62982}, -1603261631) + response.status);
                            return;
                        }
                        RemoteDataLoader.notifySuccess((ImmutableMapBuilder) target, content,
                                StringEncrypt.r( new int[0], -1603261631));
                        return;
                    case 21:
                        content = RemoteDataLoader.readBody(response);
                        if (JniBridge.ji(response.successful ? 1 : 0, -294580064, -2013023782, 1456512010) == 0) {
                            RemoteDataLoader.notifyError((ResultCallback2) target, PrefsNames.sdkVersionCode,
                                    StringEncrypt.r( new int[]{ 16359, 34493, 19774, 6851, 56295}, 104208917) + response.status);
                            return;
                        }
                        RemoteDataLoader.notifySuccess((ResultCallback2) target, content,
                                StringEncrypt.r( new int[0], 104208917));
                        return;
                    case 22:
                        switch (JniBridge.x(-1964993057)) {
                            case 0:
                                content = RemoteDataLoader.readBody(response);
                                if (JniBridge.ji(response.successful ? 1 : 0, -1353526283, -878156575, 1415088740) == 0) {
                                    RemoteDataLoader.notifyError((UiCallback) target, PrefsNames.sdkVersionCode,
                                            StringEncrypt.r( new int[]{
                                                26089, 59651, 9801, 45761, 28003, 46656, 18557}, -801554392) + response.status);
                                    return;
                                }
                                RemoteDataLoader.notifySuccess((UiCallback) target, content,
                                        StringEncrypt.r( new int[0], -801554392));
                                return;
                            case 1:
                                FallbackHandler.handlePrimary();
                                return;
                            case 2:
                                ErrorReporter.report();
                                return;
                            case 3:
                                FallbackHandler.handleSecondary();
                                return;
                            default:
                                ErrorReporter.reportUnexpected();
                                return;
                        }
                    case 23:
                        content = RemoteDataLoader.readBody(response);
                        if (JniBridge.ji(response.successful ? 1 : 0, -996379368, 1680987751, -1878024689) == 0) {
                            RemoteDataLoader.notifyError((ActionListenerTwo) target, PrefsNames.sdkVersionCode,
                                    StringEncrypt.r( new int[]{
                                        12868, 48814, 29156, 58732, 15054, 57837, 8144}, -486522450) + response.status);
                            return;
                        }
                        RemoteDataLoader.notifySuccess((ActionListenerTwo) target, content, 
                                StringEncrypt.r( new int[0], -486522450));
                        return;
                    case 24:
                        switch (JniBridge.x(169287325)) {
                            case 0:
                                content = RemoteDataLoader.readBody(response);
                                if (JniBridge.ji(response.successful ? 1 : 0, 1052271925, 1556972478, 1389878267) == 0) {
                                    RemoteDataLoader.notifyError((ResultCallback2) target, PrefsNames.sdkVersionCode,
                                            StringEncrypt.r( new int[]{
                                                25247, 61045, 8511, 46519, 27157, 45366, 20235}, -514742971) + response.status);
                                    return;
                                }
                                RemoteDataLoader.notifySuccess((ResultCallback2) target, content,
                                        StringEncrypt.r( new int[0],-514742971 ));
                                return;
                            case 1:
                                FallbackHandler.handlePrimary();
                                return;
                            case 2:
                                ErrorReporter.report();
                                return;
                            case 3:
                                FallbackHandler.handleSecondary();
                                return;
                            default:
                                ErrorReporter.reportUnexpected();
                                return;
                        }
                        case 25:
                            content = RemoteDataLoader.readBody(response);
                            if (JniBridge.ji(response.successful ? 1 : 0, 672805756, -1719915995, -2117852119) == 0) {
                                RemoteDataLoader.notifyError((ImmutableMapBuilder) target, PrefsNames.sdkVersionCode,
                                        StringEncrypt.r( new int[]{
                                            54314, 22720, 38794, 770, 56480, 1923, 63934}, 1409682781) + response.status);
                                return;
                            }
                            RemoteDataLoader.notifySuccess((ImmutableMapBuilder) target, content,
                                    StringEncrypt.r( new int[0], 1409682781));
                            return;
                        case 26:
                            content = RemoteDataLoader.readBody(response);
                            if (JniBridge.ji(response.successful ? 1 : 0, 577203588, 393348586, 95900958) == 0) {
                                RemoteDataLoader.notifyError((UiCallback) target, PrefsNames.sdkVersionCode,
                                        StringEncrypt.r( new int[]{
                                            40562, 10024, 60587, 47958, 31346}, 2103583948) + response.status);
                                return;
                            }
                            RemoteDataLoader.notifySuccess((UiCallback) target, content, 
                                    StringEncrypt.r( new int[0], 2103583948));
                            return;
                        case 27:
                            // The cast happens before the body is read, so a target of the wrong
                            // type throws ClassCastException before any body is consumed, and the
                            // outer catch rethrows it.
                            CallbackAdapter3 adapter = (CallbackAdapter3) target;
                            // readBody is outside the inner try, so a failure here skips
                            // notifyError and leaves through the outer catch.
                            String content2 = RemoteDataLoader.readBody(response);
                            // Kind 27 never consults the success flag. The body always goes to
                            // AesNative.decrypt, and the decrypted text is delivered. Any
                            // Exception from decrypt or from notifySuccess sends the fixed
                            // empty-array string instead, with no status code. An Error is not
                            // caught here and reaches the outer catch.
                            try {
                                RemoteDataLoader.notifySuccess(adapter, AesNative.decrypt(content2), 
                                        StringEncrypt.r( new int[0], -1070192876));
                            } catch (Exception e) {
                                RemoteDataLoader.notifyError(adapter, PrefsNames.sdkVersionCode, 
                                        StringEncrypt.r( new int[0], -1070192876));
                            }
                            return;
                        case 28:
                           content =  RemoteDataLoader.readBody(response);
                            if (JniBridge.ji(response.successful ? 1 : 0, -524012952, -2072340724, 1411160084) == 0) {
                                RemoteDataLoader.notifyError((ResultCallback2) target, PrefsNames.sdkVersionCode, 
                                        StringEncrypt.r( new int[]{
                                            27662, 54612, 7895, 18730, 34830}, 1765547010) + response.status);
                                return;
                            }
                            RemoteDataLoader.notifySuccess((ResultCallback2) target, content,StringEncrypt.r( new int[0], 1765547010));
                            return;
                        default:
                            // An unknown kind still goes through the same nested switch. On 0 it
                            // casts target to FeedbackCallback, so any value outside 0 to 28 needs a
                            // target of that type.
                            switch (JniBridge.x2(-1174536939)) {
                                case 0:
                                    content = RemoteDataLoader.readBody(response);
                                    if (JniBridge.ji(response.successful ? 1 : 0, 1614362042, -1873678930, -1060444828) == 0) {
                                        RemoteDataLoader.notifyError((FeedbackCallback) target, PrefsNames.sdkVersionCode,
                                                StringEncrypt.r( new int[]{
                                                    354, 47160, 29627, 9286, 58722}, -1707162787) + response.status);
                                        return;
                                    }
                                    RemoteDataLoader.notifySuccess((FeedbackCallback) target, content,
                                            StringEncrypt.r( new int[0], -1707162787));
                                    return;
                                case 1:
                                    FallbackHandler.handlePrimary();
                                    return;
                                case 2:
                                    ErrorReporter.report();
                                    return;
                                case 3:
                                    FallbackHandler.handleSecondary();
                                    return;
                                default:
                                    ErrorReporter.reportUnexpected();
                                    return;
                            }
                    }
             } catch (Throwable th3) {
                    // rethrowUnchecked always throws, so its return value is never used; the throw
                    // keyword only tells the compiler that this path ends. The original throwable,
                    // checked or not, leaves onResponse without being wrapped.
                    throw rethrowUnchecked(th3);
                }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same object is thrown with its real type. At
        // the call site T is inferred as RuntimeException, which is why onResponse needs no throws
        // clause.
        throw (T) thrown;
    }
}
