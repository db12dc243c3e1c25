package com.mojang.blaze3d.vertex;

/** Stand-in for Minecraft 1.20.1's VertexConsumer, written for this project; the host draws nothing. */
public interface VertexConsumer {
}
