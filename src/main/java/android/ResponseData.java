/*
 * Holds a list of video entries read from a JSON response, each field mapped by its JsonKey
 * annotation to the key of the same name. VideoItem carries one entry's source, link, titles,
 * type, rule id, headers, script and a short-drama flag. Several accessors read or write their
 * field only when a JniBridge call returns 0; on any other result they run a FallbackHandler or
 * ErrorReporter routine and then leave the field untouched or return null or false. toString joins
 * encrypted labels with eight of the item's fields.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseData implements Serializable {
   /**
    * Filled from the JSON key "data"; stays null until set or deserialized.
    */
   @JsonKey("data")
   private List<VideoItem> items;

   public ResponseData() {
   }

   /**
    * The int argument is ignored, so this builds the same empty object as the no-argument
    * constructor.
    */
   public ResponseData(int unused) {
   }

   /**
    * Keeps the caller's list itself, so later changes to it show through getItems.
    */
   public final void setItems(ArrayList items) {
      this.items = items;
   }

   public final List getItems() {
      // Returns the list only when JniBridge.x2 yields 0. Any other result runs one handler and
      // returns null, so callers must handle null even after setItems.
      switch (JniBridge.x2(1952732875)) {
         case 0:
            return this.items;
         case 1:
            FallbackHandler.fallback();
            break;
         case 2:
            ErrorReporter.reportError();
            break;
         case 3:
            FallbackHandler.recover();
            break;
         default:
            ErrorReporter.reportUnknown();
      }

      return null;
   }

   /**
    * One entry of the response; reference fields start null and the flag false until setters or
    * deserialization fill them.
    */
   public static class VideoItem implements Serializable {
      @JsonKey("platform")
      private String platform;
      @JsonKey("href")
      private String href;
      @JsonKey("dataOriginal")
      private String dataOriginal;
      @JsonKey("title")
      private String title;
      @JsonKey("text")
      private String text;
      @JsonKey("text2")
      private String text2;
      @JsonKey("vodType")
      private String vodType;
      @JsonKey("apiRuleId")
      private String apiRuleId;
      @JsonKey("header")
      private String header;
      @JsonKey("playHeader")
      private String playHeader;
      @JsonKey("jsCode")
      private String jsCode;
      /**
       * Primitive, so it reads false until set and is never null.
       */
      @JsonKey("shortDramaPlayback")
      private boolean shortDramaPlayback;

      public VideoItem() {
      }

      /**
       * The int argument is ignored, matching the no-argument constructor.
       */
      public VideoItem(int unused) {
      }

      public final String getPlatform() {
         return this.platform;
      }

      public final void setPlatform(String platform) {
         this.platform = platform;
      }

      public final String getHref() {
         return this.href;
      }

      public final void setHref(String href) {
         this.href = href;
      }

      public final String getDataOriginal() {
         return this.dataOriginal;
      }

      public final void setDataOriginal(String dataOriginal) {
         this.dataOriginal = dataOriginal;
      }

      public final void setTitle(String title) {
         this.title = title;
      }

      public final void setText(String text) {
         // Stores the text only when JniBridge.x1 returns 0; otherwise the previous value stays
         // after the handler runs.
         switch (JniBridge.x1(-1863334657)) {
            case 0:
               this.text = text;
               return;
            case 1:
               FallbackHandler.fallback();
               break;
            case 2:
               ErrorReporter.reportError();
               break;
            case 3:
               FallbackHandler.recover();
               break;
            default:
               ErrorReporter.reportUnknown();
         }

      }

      public final void setText2(String text2) {
         // Breaks instead of returning, with the same effect: only case 0 assigns the field.
         switch (JniBridge.x1(389934485)) {
            case 0:
               this.text2 = text2;
               break;
            case 1:
               FallbackHandler.fallback();
               break;
            case 2:
               ErrorReporter.reportError();
               break;
            case 3:
               FallbackHandler.recover();
               break;
            default:
               ErrorReporter.reportUnknown();
         }

      }

      public final void setVodType(String vodType) {
         this.vodType = vodType;
      }

      public final void setApiRuleId(String apiRuleId) {
         // Guarded like setText but through x2; a nonzero state leaves apiRuleId unchanged.
         int state = JniBridge.x2(1742918850);
         switch (state) {
            case 0:
               this.apiRuleId = apiRuleId;
               return;
            case 1:
               FallbackHandler.fallback();
               break;
            case 2:
               ErrorReporter.reportError();
               break;
            case 3:
               FallbackHandler.recover();
               break;
            default:
               ErrorReporter.reportUnknown();
         }

      }

      public final void setHeader(String header) {
         // A nonzero state keeps the old header, so a setter call does not guarantee the new value
         // was stored.
         int state = JniBridge.x1(2133829201);
         switch (state) {
            case 0:
               this.header = header;
               return;
            case 1:
               FallbackHandler.fallback();
               break;
            case 2:
               ErrorReporter.reportError();
               break;
            case 3:
               FallbackHandler.recover();
               break;
            default:
               ErrorReporter.reportUnknown();
         }

      }

      public final void setPlayHeader(String playHeader) {
         this.playHeader = playHeader;
      }

      public final void setJsCode(String jsCode) {
         this.jsCode = jsCode;
      }

      public final void setShortDramaPlayback(boolean shortDramaPlayback) {
         this.shortDramaPlayback = shortDramaPlayback;
      }

      public final String getTitle() {
         return this.title;
      }

      public final String getText() {
         return this.text;
      }

      public final String getText2() {
         return this.text2;
      }

      public final String getVodType() {
         return this.vodType;
      }

      public final String getApiRuleId() {
         // Returns null instead of the stored id whenever the state is nonzero, so a null here
         // does not prove the id was never set.
         int state = JniBridge.x2(1180777933);
         switch (state) {
            case 0:
               return this.apiRuleId;
            case 1:
               FallbackHandler.fallback();
               break;
            case 2:
               ErrorReporter.reportError();
               break;
            case 3:
               FallbackHandler.recover();
               break;
            default:
               ErrorReporter.reportUnknown();
         }

         return null;
      }

      public final String getHeader() {
         return this.header;
      }

      public final String getPlayHeader() {
         return this.playHeader;
      }

      public final String getJsCode() {
         return this.jsCode;
      }

      public final boolean isShortDramaPlayback() {
         // A nonzero state yields false whatever the stored flag holds.
         switch (JniBridge.x(-359824836)) {
            case 0:
               return this.shortDramaPlayback;
            case 1:
               FallbackHandler.fallback();
               break;
            case 2:
               ErrorReporter.reportError();
               break;
            case 3:
               FallbackHandler.recover();
               break;
            default:
               ErrorReporter.reportUnknown();
         }

         return false;
      }

      @Override
      public final String toString() {
         // Alternates a decrypted label with a value added through ErrorLogger.appendValue;
         // header, playHeader, jsCode and the flag are left out.
         StringBuilder builder = new StringBuilder();
         builder.append(StringEncrypt.decrypt(new int[]{2113, 45346, 31412, 11608, 60463, 48382, 17117, 2701, 49187, 42830, 24859, 11194, 40388, 57258, 3504, 21036, 39122, 53392, 22045}, -883452785));
         ErrorLogger.appendValue(-460171529, -735024224, this.platform, builder);
         builder.append(StringEncrypt.decrypt(new int[]{2089, 45411, 31412, 11600, 60441, 48375, 17113, 2782, 49279}, -883452785));
         ErrorLogger.appendValue(499116194, 756930037, this.title, builder);
         builder.append(StringEncrypt.decrypt(new int[]{2089, 45411, 31400, 11595, 60424, 48381, 17025, 2756}, -883452785));
         ErrorLogger.appendValue(1357654592, 1615730455, this.href, builder);
         builder.append(StringEncrypt.decrypt(new int[]{2089, 45411, 31396, 11608, 60441, 48378, 17139, 2705, 49201, 42841, 24862, 11189, 40401, 57248, 3554, 21113}, -883452785));
         ErrorLogger.appendValue(410973453, 685557850, this.dataOriginal, builder);
         builder.append(StringEncrypt.decrypt(new int[]{2089, 45411, 31412, 11612, 60437, 48367, 17025, 2756}, -883452785));
         ErrorLogger.appendValue(-919953590, -108486115, this.text, builder);
         builder.append(StringEncrypt.decrypt(new int[]{2089, 45411, 31412, 11612, 60437, 48367, 17038, 2782, 49279}, -883452785));
         ErrorLogger.appendValue(973668329, 178963134, this.text2, builder);
         builder.append(StringEncrypt.decrypt(new int[]{2089, 45411, 31414, 11606, 60425, 48335, 17093, 2707, 49213, 42755, 24912}, -883452785));
         ErrorLogger.appendValue(-119175588, -934823157, this.vodType, builder);
         builder.append(StringEncrypt.decrypt(new int[]{2089, 45411, 31393, 11593, 60420, 48329, 17097, 2703, 49213, 42871, 24851, 11238, 40343}, -883452785));
         // Reads the field directly, so the id appears here even when getApiRuleId would return
         // null.
         ErrorLogger.appendValue(-1437059324, -1694889389, this.apiRuleId, builder);
         // A single decoded constant, cast to char, closes the text.
         return builder.append((char) ConstEncrypt.decrypt(-379055692, -641061703)).toString();
      }
   }
}
