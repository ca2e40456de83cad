package app.platform.module.im.chat;

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * Builds the chat configuration that ImInitializer hands to TUIKit.init.
 */
public class ChatConfigBuilder {

    /**
     * The kit's shared configuration, with the kit's defaults.
     */
    public TUIKitConfigs build() {
        // The kit's shared instance, so changes to it apply kit-wide.
        return TUIKitConfigs.getConfigs();
    }
}
