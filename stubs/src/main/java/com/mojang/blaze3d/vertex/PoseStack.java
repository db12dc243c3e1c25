package com.mojang.blaze3d.vertex;

/** Stand-in for Minecraft 1.20.1's PoseStack, written for this project; the host draws nothing. */
public class PoseStack {
}
