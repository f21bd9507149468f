varying vec2 v_Texcoord0;
varying vec4 v_Color;

//@vertex

attribute vec4 Position;
attribute vec2 Texcoord0;
attribute vec4 Color;

uniform mat4 ModelViewProjectionMatrix;
uniform vec4 GlobalColor;

void main(){
	v_Texcoord0=Texcoord0;
	v_Color=GlobalColor*Color;
	gl_Position=ModelViewProjectionMatrix*Position;
}

//@fragment

vec2 b3d_Texcoord0;
vec4 b3d_Albedo;

${SHADER}

void main(){
	b3d_Texcoord0=v_Texcoord0;
	b3d_Albedo=vec4(1.0);
	shader();
	gl_FragColor=b3d_Albedo*v_Color;
}
