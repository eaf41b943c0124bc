// Stand-in.
package com.mojang.blaze3d.vertex;
/**
 * Has one method here; the real VertexConsumer declares many for building vertices.
 */
public interface VertexConsumer {
	void m_85950_(float r, float g, float b, float a);
}
