/*
 * Registers the body layer definition of each of the fourteen entity models on the client. Each
 * model class provides the location its layer is stored under and a createBodyLayer method that
 * builds it, and the event pairs the two.
 */
package net.mcreator.legendary.init;

import net.mcreator.legendary.client.model.ModelCustomModel;
import net.mcreator.legendary.client.model.Modelbadger;
import net.mcreator.legendary.client.model.Modelbig_beak;
import net.mcreator.legendary.client.model.Modelbrilliant_beetle;
import net.mcreator.legendary.client.model.Modelcobble_golem;
import net.mcreator.legendary.client.model.Modelfearless_frog;
import net.mcreator.legendary.client.model.Modelgrindstone_golem;
import net.mcreator.legendary.client.model.Modelmossy_golem;
import net.mcreator.legendary.client.model.Modelpigmadillo;
import net.mcreator.legendary.client.model.Modelpigmadillo_rolling;
import net.mcreator.legendary.client.model.Modelplank_golem;
import net.mcreator.legendary.client.model.Modelportal_guard;
import net.mcreator.legendary.client.model.Modelregal_tiger;
import net.mcreator.legendary.client.model.Modelsporeback;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Layer registration is a mod bus event, unlike the game bus event that SerpentSpearCoverOverlay
 * handles, and only the client gets it, which keeps model classes off a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class LegendaryModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelCustomModel.LAYER_LOCATION, ModelCustomModel::createBodyLayer);
		event.registerLayerDefinition(Modelbadger.LAYER_LOCATION, Modelbadger::createBodyLayer);
		event.registerLayerDefinition(Modelbig_beak.LAYER_LOCATION, Modelbig_beak::createBodyLayer);
		event.registerLayerDefinition(Modelbrilliant_beetle.LAYER_LOCATION, Modelbrilliant_beetle::createBodyLayer);
		event.registerLayerDefinition(Modelcobble_golem.LAYER_LOCATION, Modelcobble_golem::createBodyLayer);
		event.registerLayerDefinition(Modelfearless_frog.LAYER_LOCATION, Modelfearless_frog::createBodyLayer);
		event.registerLayerDefinition(Modelgrindstone_golem.LAYER_LOCATION, Modelgrindstone_golem::createBodyLayer);
		event.registerLayerDefinition(Modelmossy_golem.LAYER_LOCATION, Modelmossy_golem::createBodyLayer);
		// The pygmadillo has two separate layers, a normal one and a rolling one, each under its
		// own LAYER_LOCATION.
		event.registerLayerDefinition(Modelpigmadillo.LAYER_LOCATION, Modelpigmadillo::createBodyLayer);
		event.registerLayerDefinition(Modelpigmadillo_rolling.LAYER_LOCATION, Modelpigmadillo_rolling::createBodyLayer);
		event.registerLayerDefinition(Modelplank_golem.LAYER_LOCATION, Modelplank_golem::createBodyLayer);
		event.registerLayerDefinition(Modelportal_guard.LAYER_LOCATION, Modelportal_guard::createBodyLayer);
		event.registerLayerDefinition(Modelregal_tiger.LAYER_LOCATION, Modelregal_tiger::createBodyLayer);
		event.registerLayerDefinition(Modelsporeback.LAYER_LOCATION, Modelsporeback::createBodyLayer);
	}
}
