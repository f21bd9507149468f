uniform sampler2D ColorTexture;

void shader(){
	b3d_Albedo=texture2D(ColorTexture,b3d_Texcoord0);
}
