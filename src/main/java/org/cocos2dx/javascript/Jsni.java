/*
 * Sends named events from Java into the game's scripts by building a cc.game.emit call and passing
 * it to the Cocos2d-x script bridge.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Jsni {
    /** 插屏结束时脚本收到的事件 */
    private static final String CHAPING_EVENT = "chapingEnd";

    /** 在游戏脚本里派发名为 event 的事件 */
    public static void java2JsEvent(String event) {
        // The name is placed between the double quotes as it stands, so chapingEnd becomes the
        // script cc.game.emit("chapingEnd"); exactly.
        Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit(\"" + event + "\");");
    }

    /** 通知脚本插屏已结束 */
    public static void js_chaping() {
        java2JsEvent(CHAPING_EVENT);
    }
}
