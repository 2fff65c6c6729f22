/*
 * Client screen with one text field and one button for the waystone at a given position. In naming
 * mode the text becomes that waystone's new name, otherwise it is the name of the waystone to
 * teleport to. The button sends a WaystoneSetPacket through NetworkHandler and closes the screen.
 */
package net.mcreator.legendary;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class WaystoneFieldScreen extends Screen {

    private static final ResourceLocation TEXTURE = new ResourceLocation("legendary:textures/gui/waystone.png");
    private EditBox nameField;
    private Button actionButton;
    private final boolean isNaming; // true = Name Mode, false = Teleport Mode
    private final BlockPos pos;

    public WaystoneFieldScreen(boolean isNaming, BlockPos pos) {
        super(Component.m_237113_("Waystone"));
        this.isNaming = isNaming;
        this.pos = pos;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // The 160-wide field is centred and sits 20 above the middle. On a 320x240 screen it
        // starts at x=80, y=100, and the 80-wide button starts below it at x=120, y=130.
        int x = (this.f_96543_ / 2) - 80;
        int y = (this.f_96544_ / 2) - 20;

        this.nameField = new EditBox(this.f_96547_, x, y, 160, 20, Component.m_237113_(isNaming ? "Waystone Name" : "Destination Name"));
        this.m_142416_(this.nameField);

        this.actionButton = Button.m_253074_(Component.m_237113_(isNaming ? "Confirm" : "Teleport"), btn -> {
            // Spaces at either end are trimmed. Blank input sends nothing, but the screen still
            // closes.
            String text = nameField.m_94155_().trim();
            if (!text.isEmpty()) {
                // Send chosen action to server: NAME or TELEPORT
                WaystoneSetPacket.ActionType action = isNaming ? WaystoneSetPacket.ActionType.NAME : WaystoneSetPacket.ActionType.TELEPORT;
                NetworkHandler.sendToServer(new WaystoneSetPacket(action, text, pos));
            }
            // Setting the screen to null closes this screen.
            this.f_96541_.m_91152_(null);
        }).m_252987_(this.f_96543_ / 2 - 40, y + 30, 80, 20).m_253136_();

        this.m_142416_(this.actionButton);
    }

    @Override
    public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
        // The background is drawn first so the widgets that super renders appear on top of it.
        this.m_280273_(gui);
        super.m_88315_(gui, mouseX, mouseY, partialTick);
        if (this.nameField != null) {
            this.nameField.m_88315_(gui, mouseX, mouseY, partialTick);
        }
    }

    @Override
    public boolean m_7043_() {
        return false; // do not pause the game while this GUI is open
    }
}
