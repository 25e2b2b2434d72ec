// Stand-in for Minecraft's chat text.
package net.minecraft.network.chat;

public record Component(String getString, Style style) {
    public static Component literal(String text) { return new Component(text, Style.EMPTY); }

    /**
     * This returns a new component, whereas Minecraft's MutableComponent.setStyle changes itself
     * and returns itself.
     */
    public Component setStyle(Style style) { return new Component(getString, style); }
}
