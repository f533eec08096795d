/*
 * Ice dash ability. onUse launches the player horizontally along their look direction. It then
 * hits each living entity around the player's box twice, once with a small magic hit and once with
 * a physical hit of half their attack damage, and shoves them along the dash. The other methods
 * return constants from Data, AbilityManager and ModKeyMappings.
 */
package org.bb.echoes_of_calamity_weapons.ability.ice_sword;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.bb.echoes_of_calamity_weapons.ability.AbilityManager;
import org.bb.echoes_of_calamity_weapons.ability.WeaponAbility;
import org.bb.echoes_of_calamity_weapons.data.Data;
import org.bb.echoes_of_calamity_weapons.keybinds.ModKeyMappings;

public class IceDashAbility extends WeaponAbility {
    @Override
    public String getId() {
        return Data.tag_ice_dash;
    }

    @Override
    public TagKey<Item> getRequiredTag() {
        return AbilityManager.ICE_DASH_TAG;
    }

    @Override
    public Component getName() {
        return Data.IceDash;
    }

    @Override
    public List<Component> getVariants() {
        return Data.AbilityDefault;
    }

    @Override
    public KeyMapping getKeybindNum() {
        return ModKeyMappings.KEY_ABILITY_DEFAULT;
    }

    @Override
    public int getCooldownSeconds() {
        return Data.IceDashAbility_cd;
    }

    @Override
    public ResourceLocation getIcon(ItemStack stack) {
        return Data.getIceDashIcon();
    }

    @Override
    public void onUse(Level level, Player player, ItemStack stack, int variantIndex) {
        Vec3 look = player.getLookAngle();
        // Y is dropped before normalizing, so looking up or down does not shorten the dash, and
        // horizontal speed stays 2.5. Example: a look vector (0.6, -0.8, 0) becomes (1, 0, 0) and
        // then (2.5, 0, 0). Looking straight up or down leaves a near-zero vector, which normalize
        // returns as zero, so there is no dash.
        Vec3 dashVec = new Vec3(look.x, 0, look.z).normalize().scale(2.5);

        player.setDeltaMovement(dashVec.x, 0.05, dashVec.z);
        // hurtMarked makes the server send the new velocity to the player's client; without it the
        // dash set here would not move them there.
        player.hurtMarked = true;
        player.hasImpulse = true;

        // The player's position has not moved yet, so the box covers the start of the dash,
        // widened 1.5 horizontally and 0.5 vertically.
        AABB box = player.getBoundingBox().inflate(1.5, 0.5, 1.5);
        List<LivingEntity> targets = level.getEntitiesOfClass(LivingEntity.class, box);

        // Example: attack damage 8 gives a physical hit of 4.
        double weaponDmg = player.getAttribute(Attributes.ATTACK_DAMAGE).getValue();
        float physDmg = (float) (weaponDmg / 2.0);
        for (LivingEntity target : targets) {
            // The caster's own box lies inside the search area, so the caster is skipped.
            if (target != player) {
                target.hurt(player.damageSources().magic(), 2.0f);
                // Resetting invulnerability between the two hits lets the second one land instead
                // of being absorbed by the hurt cooldown the first one started.
                target.invulnerableTime = 0;
                target.hurt(player.damageSources().playerAttack(player), physDmg);
                // knockback pushes opposite to the vector it is given, so passing the negated dash
                // vector shoves targets along the dash direction.
                target.knockback(0.5f, -dashVec.x, -dashVec.z);
            }
        }
    }
}
